/*
 * Exposes each game-related endpoint of GameService as a LiveData of Result, so screens can
 * observe loading, success and failure states. Most methods build a new anonymous
 * SimpleNetworkResource whose createCall gets the service from RetrofitManager and calls one
 * endpoint, then hand back its asLiveData stream unchanged. The two notify pairs reuse a single
 * endpoint with a type of "1" for zones and "2" for battle rewards, and pass the stream through
 * Transformations.map to work out the status the screen should show next. The two cached lookups
 * use NetworkBoundResource, reading GameSource first and writing successful responses back to it.
 */
package com.android.box.data.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.android.box.bean.BasePageBean
import com.android.box.bean.FavourBean
import com.android.box.bean.ScoreEnableBean
import com.android.box.bean.game.BattleRewardBean
import com.android.box.bean.game.ChampionshipBean
import com.android.box.bean.game.CombineZoneBean
import com.android.box.bean.game.GameInfoBean
import com.android.box.bean.game.GameNameBean
import com.android.box.bean.game.GameNotifyBean
import com.android.box.bean.game.GameVersionBean
import com.android.box.bean.game.GameVersionNotifyBean
import com.android.box.bean.game.NewZoneBean
import com.android.box.bean.game.NewZoneBriefBean
import com.android.box.bean.game.PlayerRankBean
import com.android.box.bean.game.breakrules.BlockFaqBean
import com.android.box.bean.game.breakrules.BlockUserBean
import com.android.box.bean.game.breakrules.BlockUserPageBean
import com.android.box.bean.game.breakrules.QueryBlockUserBean
import com.android.box.bean.game.breakrules.ReportRecordBean
import com.android.box.data.game.local.GameSource
import com.android.box.data.game.remote.GameService
import com.android.box.data.user.local.UserSource
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.NetworkBoundResource
import com.android.box.http.datasource.Result
import com.android.box.http.datasource.SimpleNetworkResource

/**
 * Holds no fields, so every method is independent and each call builds its own resource object.
 */
object GameRepertory {

    /**
     * Sends a fixed type of "0" with the page index, unlike getMineAppointment, which calls the
     * same endpoint without a type.
     */
    fun getAppointment(page: Int): LiveData<Result<BasePageBean<GameInfoBean>>> {
        return object : SimpleNetworkResource<BasePageBean<GameInfoBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getAppointment(type = "0", pageIndex = page)
        }.asLiveData()
    }

    /**
     * Omits the type argument, so the default declared on GameService.getAppointment is sent
     * rather than "0".
     */
    fun getMineAppointment(page: Int): LiveData<Result<BasePageBean<GameInfoBean>>> {
        return object : SimpleNetworkResource<BasePageBean<GameInfoBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getAppointment(pageIndex = page)
        }.asLiveData()
    }

    /**
     * Returns the new-zone list for one appointment game, keyed by its game id.
     */
    fun getAppointmentNewGameZone(id: Int): LiveData<Result<List<NewZoneBriefBean>>> {
        return object : SimpleNetworkResource<List<NewZoneBriefBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getAppointmentNewGameZone(gameId = id)
        }.asLiveData()
    }

    /**
     * Same request shape as getAppointmentNewGameZone, but for the battle reward list.
     */
    fun getAppointmentBattleReward(id: Int): LiveData<Result<List<BattleRewardBean>>> {
        return object : SimpleNetworkResource<List<BattleRewardBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getAppointmentBattleReward(gameId = id)
        }.asLiveData()
    }

    /**
     * Here status is the caller's current status for the zone, not the one being sent; the request
     * itself carries only type "1", the zone id cid and the game id.
     */
    fun appointmentGameZoneNotify(
        status: Int,
        cid: Int,
        id: Int
    ): LiveData<Result<GameNotifyBean>> {
        // The map callback runs on every emission from the resource, including loading and failed
        // ones.
        return Transformations.map(object : SimpleNetworkResource<GameNotifyBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .appointmentGameZoneOrBattleRewardNotify(type = "1", zoneId = cid, gameId = id)
        }.asLiveData()) {
            // Turns the current status into the one to show next: OPENED stays OPENED, WAIT
            // becomes APPOINTMENT, and any other value, APPOINTMENT included, becomes WAIT. For
            // example, a caller passing STATUS_WAIT receives STATUS_APPOINTMENT once the response
            // arrives.
            when (status) {
                // The ?. skips the rewrite on emissions that carry no data, so those pass through
                // untouched.
                GameNotifyBean.STATUS_OPENED -> it.data?.status = GameNotifyBean.STATUS_OPENED
                GameNotifyBean.STATUS_WAIT -> it.data?.status = GameNotifyBean.STATUS_APPOINTMENT
                else -> it.data?.status = GameNotifyBean.STATUS_WAIT
            }
            // Returns the same Result instance after changing its data in place, so observers see
            // the response object with only its status replaced.
            return@map it
        }
    }

    /**
     * Mirrors appointmentGameZoneNotify with type "2" for battle rewards, using the same status
     * rules.
     */
    fun appointmentBattleRewardNotify(
        status: Int,
        cid: Int,
        id: Int
    ): LiveData<Result<GameNotifyBean>> {
        return Transformations.map(object : SimpleNetworkResource<GameNotifyBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .appointmentGameZoneOrBattleRewardNotify(type = "2", zoneId = cid, gameId = id)
        }.asLiveData()) {
            when (status) {
                GameNotifyBean.STATUS_OPENED -> it.data?.status = GameNotifyBean.STATUS_OPENED
                GameNotifyBean.STATUS_WAIT -> it.data?.status = GameNotifyBean.STATUS_APPOINTMENT
                else -> it.data?.status = GameNotifyBean.STATUS_WAIT
            }
            return@map it
        }
    }

    /**
     * The score and content are posted together against one game id.
     */
    fun appointmentComment(
        id: Int,
        score: Float,
        content: String
    ): LiveData<Result<Void>> {
        // A score of 0f is sent as an empty string, so zero means no rating was given. Any other
        // value is sent through Float.toString; 4.5f becomes "4.5".
        val scoreStr = if (score == 0f) "" else score.toString()
        return object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .appointmentComment(gameId = id, score = scoreStr, content = content)
        }.asLiveData()
    }

    /**
     * Asks the server whether the current user may rate this appointment game.
     */
    fun getAppointmentScoreEnable(id: Int): LiveData<Result<ScoreEnableBean>> {
        return object : SimpleNetworkResource<ScoreEnableBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getAppointmentScoreEnable(gameId = id)
        }.asLiveData()
    }

    /**
     * Passes the page positionally, so it relies on the parameter order GameService declares.
     */
    fun getPlayerRank(page: Int): LiveData<Result<BasePageBean<PlayerRankBean>>> {
        return object : SimpleNetworkResource<BasePageBean<PlayerRankBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getPlayerRank(page)
        }.asLiveData()
    }

    /**
     * Both type and page are passed positionally in that order.
     */
    fun getChampionship(
        type: Int,
        page: Int
    ): LiveData<Result<BasePageBean<ChampionshipBean>>> {
        return object : SimpleNetworkResource<BasePageBean<ChampionshipBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getChampionship(type, page)
        }.asLiveData()
    }

    /**
     * Unlike the appointment and version comments, this one carries no score.
     */
    fun championshipComment(
        id: Int,
        content: String
    ): LiveData<Result<Void>> {
        return object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .championshipComment(gameId = id, content = content)
        }.asLiveData()
    }

    /**
     * Passes the token from UserSource explicitly as the first argument, which the other endpoints
     * here do not.
     */
    fun getChampionshipFavour(id: Int): LiveData<Result<FavourBean>> {
        return object : SimpleNetworkResource<FavourBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getChampionshipFavour(UserSource.getToken(), id)
        }.asLiveData()
    }

    /**
     * The favour value is forwarded unchanged after the token and id. The response is a
     * FavourBean, so the caller can refresh its display from what the server returns.
     */
    fun championshipFavour(id: Int, favour: Int): LiveData<Result<FavourBean>> {
        return object : SimpleNetworkResource<FavourBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .championshipFavour(UserSource.getToken(), id, favour)
        }.asLiveData()
    }

    /**
     * Lists game versions of the given type, one page at a time.
     */
    fun getGameVersion(
        type: Int,
        page: Int
    ): LiveData<Result<BasePageBean<GameVersionBean>>> {
        return object : SimpleNetworkResource<BasePageBean<GameVersionBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getGameVersion(type = type, pageIndex = page)
        }.asLiveData()
    }

    /**
     * Version-side counterpart of getAppointmentNewGameZone, with the same argument and result
     * type.
     */
    fun getGameVersionNewGameZone(id: Int): LiveData<Result<List<NewZoneBriefBean>>> {
        return object : SimpleNetworkResource<List<NewZoneBriefBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getGameVersionNewGameZone(gameId = id)
        }.asLiveData()
    }

    /**
     * Version-side counterpart of getAppointmentBattleReward.
     */
    fun getGameVersionBattleReward(id: Int): LiveData<Result<List<BattleRewardBean>>> {
        return object : SimpleNetworkResource<List<BattleRewardBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getGameVersionBattleReward(gameId = id)
        }.asLiveData()
    }

    /**
     * Like the appointment notify methods, status is the caller's current state. Here, though, the
     * endpoint returns Void, so the result bean is built locally instead of being taken from the
     * response.
     */
    fun gameVersionZoneNotify(
        status: Int,
        cid: Int,
        id: Int
    ): LiveData<Result<GameVersionNotifyBean>> {
        // The source stream is typed Void while the returned stream is typed
        // GameVersionNotifyBean, so each branch below builds a new Result rather than passing the
        // original through.
        return Transformations.map(object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .gameVersionZoneOrBattleRewardNotify(type = "1", zoneId = cid, gameId = id)
        }.asLiveData()) {
            // Loading is forwarded as a fresh loading Result of the new type, with no data.
            if (it.isLoading) {
                return@map Result.loading()
            }
            // A failure keeps the server's code and message, but no bean is created.
            if (it.isFailed) {
                return@map Result.error(it.code, it.message)
            }
            // A new bean is created on every success emission, and only its status is set here.
            val value = GameVersionNotifyBean()
            // Same mapping as the appointment notifies: OPENED stays OPENED, WAIT becomes
            // APPOINTMENT, anything else becomes WAIT.
            when (status) {
                GameVersionNotifyBean.STATUS_OPENED -> value.status =
                    GameVersionNotifyBean.STATUS_OPENED
                GameVersionNotifyBean.STATUS_WAIT -> value.status =
                    GameVersionNotifyBean.STATUS_APPOINTMENT
                else -> value.status = GameVersionNotifyBean.STATUS_WAIT
            }
            // Wraps the built bean as a success, carrying the response's message so a toast or
            // hint can still show the server text.
            return@map Result.success<GameVersionNotifyBean>(value, it.message)
        }
    }

    /**
     * Battle-reward twin of gameVersionZoneNotify, differing only in type "2".
     */
    fun gameVersionBattleRewardNotify(
        status: Int,
        cid: Int,
        id: Int
    ): LiveData<Result<GameVersionNotifyBean>> {
        return Transformations.map(object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .gameVersionZoneOrBattleRewardNotify(type = "2", zoneId = cid, gameId = id)
        }.asLiveData()) {
            if (it.isLoading) {
                return@map Result.loading()
            }
            if (it.isFailed) {
                return@map Result.error(it.code, it.message)
            }
            val value = GameVersionNotifyBean()
            when (status) {
                GameVersionNotifyBean.STATUS_OPENED -> value.status =
                    GameVersionNotifyBean.STATUS_OPENED
                GameVersionNotifyBean.STATUS_WAIT -> value.status =
                    GameVersionNotifyBean.STATUS_APPOINTMENT
                else -> value.status = GameVersionNotifyBean.STATUS_WAIT
            }
            return@map Result.success<GameVersionNotifyBean>(value, it.message)
        }
    }

    /**
     * Follows the same score rule as appointmentComment: 0f is sent as an empty string and any
     * other value as its Float.toString text.
     */
    fun gameVersionComment(
        id: Int,
        score: Float,
        content: String
    ): LiveData<Result<Void>> {
        val scoreStr = if (score == 0f) "" else score.toString()
        return object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .gameVersionComment(gameId = id, score = scoreStr, content = content)
        }.asLiveData()
    }

    /**
     * Version-side counterpart of getAppointmentScoreEnable.
     */
    fun getGameVersionScoreEnable(id: Int): LiveData<Result<ScoreEnableBean>> {
        return object : SimpleNetworkResource<ScoreEnableBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getGameVersionScoreEnable(gameId = id)
        }.asLiveData()
    }

    /**
     * Pages the new-zone list on the zone-change screen.
     */
    fun getChangeZoneNewZone(page: Int): LiveData<Result<BasePageBean<NewZoneBean>>> {
        return object : SimpleNetworkResource<BasePageBean<NewZoneBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getChangeZoneNewZone(pageIndex = page)
        }.asLiveData()
    }

    /**
     * Pages the combined-zone list, shaped like getChangeZoneNewZone but with a different bean.
     */
    fun getChangeZoneCombineZone(page: Int): LiveData<Result<BasePageBean<CombineZoneBean>>> {
        return object : SimpleNetworkResource<BasePageBean<CombineZoneBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getChangeZoneCombineZone(pageIndex = page)
        }.asLiveData()
    }

    /**
     * Takes no arguments. The server decides which entries are marked as read.
     */
    fun changeZoneAllRead(): LiveData<Result<Void>> {
        return object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .changeZoneAllRead()
        }.asLiveData()
    }

    /**
     * Returns a BlockUserPageBean rather than BasePageBean, so callers read paging fields from
     * that type.
     */
    fun getBlockUsers(page: Int): LiveData<Result<BlockUserPageBean<BlockUserBean>>> {
        return object : SimpleNetworkResource<BlockUserPageBean<BlockUserBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getBlockUsers(page)
        }.asLiveData()
    }

    /**
     * All report fields are strings, and the image and video entries are passed through as given,
     * with no check here for empty values or empty lists.
     */
    fun blockReport(
        version: String,
        zone: String,
        role: String,
        blockType: String,
        blockContent: String,
        images: List<String>,
        videos: List<String>
    ): LiveData<Result<Void>> {
        return object : SimpleNetworkResource<Void>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .blockReport(
                        version = version,
                        zone = zone,
                        role = role,
                        blockType = blockType,
                        blockContent = blockContent,
                        images = images,
                        video = videos
                    )
        }.asLiveData()
    }

    /**
     * Pages the user's previously submitted reports.
     */
    fun getReportRecords(page: Int): LiveData<Result<BasePageBean<ReportRecordBean>>> {
        return object : SimpleNetworkResource<BasePageBean<ReportRecordBean>>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getReportRecords(pageIndex = page)
        }.asLiveData()
    }

    /**
     * Backed by NetworkBoundResource, so the cached list from GameSource can be shown before the
     * network result.
     */
    fun getGameVersionNames(): LiveData<Result<List<GameNameBean>>> {
        return object : NetworkBoundResource<List<GameNameBean>, List<GameNameBean>>() {
            override fun loadFromDb() = GameSource.getGameVersionNames()

            /**
             * Always true, so a network request is made on every call even when a cached list
             * exists.
             */
            override fun shouldFetch(data: List<GameNameBean>?) = true

            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getGameVersionNames()

            /**
             * A null response body writes nothing, leaving the previous cache in place. A non-null
             * list, even an empty one, replaces it through GameSource.
             */
            override fun saveCallResult(data: List<GameNameBean>?) {
                data?.let {
                    GameSource.saveGameVersionNames(it)
                }
            }
        }.asLiveData()
    }

    /**
     * Uses the same cache-then-network pattern as getGameVersionNames, with a single BlockFaqBean
     * instead of a list.
     */
    fun getBlockFaq(): LiveData<Result<BlockFaqBean>> {
        return object : NetworkBoundResource<BlockFaqBean, BlockFaqBean>() {
            override fun loadFromDb() = GameSource.getBlockUserFaq()

            /**
             * The FAQ is refetched on every call, whatever the cache holds.
             */
            override fun shouldFetch(data: BlockFaqBean?) = true

            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .getBlockFaq()

            /**
             * Only a non-null response is written to GameSource, so a null body keeps the last
             * cached FAQ.
             */
            override fun saveCallResult(data: BlockFaqBean?) {
                data?.let {
                    GameSource.saveBlockUserFaq(it)
                }
            }
        }.asLiveData()
    }

    /**
     * Looks up a player's block status by version and account. Nothing is cached, and both strings
     * are sent as given.
     */
    fun queryBlockUser(version: String, account: String): LiveData<Result<QueryBlockUserBean>> {
        return object : SimpleNetworkResource<QueryBlockUserBean>() {
            override fun createCall() =
                RetrofitManager.getInstance().createService(GameService::class.java)
                    .queryBlockUser(version, account)
        }.asLiveData()
    }
}

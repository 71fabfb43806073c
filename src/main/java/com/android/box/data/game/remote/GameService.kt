/*
 * Declares a Retrofit interface of form-encoded POST endpoints for new-game appointments, game
 * versions, server zones, contests, player ranking and violation reports. Each call returns its
 * parsed response as LiveData<ApiResult<...>>, so Retrofit needs a call adapter for that type.
 * Most methods default the token field to UserSource.getToken(). Kotlin evaluates that default on
 * each call, so a request always carries the token current at that moment, unless the caller
 * passes one. Several paths are shared by two methods, and fixed default type values or an added
 * field decide which kind of data comes back. No state is held here.
 */
package com.android.box.data.game.remote

import androidx.lifecycle.LiveData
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
import com.android.box.bean.game.NewZoneBean
import com.android.box.bean.game.NewZoneBriefBean
import com.android.box.bean.game.PlayerRankBean
import com.android.box.bean.game.breakrules.BlockFaqBean
import com.android.box.bean.game.breakrules.BlockUserBean
import com.android.box.bean.game.breakrules.BlockUserPageBean
import com.android.box.bean.game.breakrules.QueryBlockUserBean
import com.android.box.bean.game.breakrules.ReportRecordBean
import com.android.box.data.user.local.UserSource
import com.android.box.http.datasource.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Shared paths rely on the defaults: clothes/region and Version/region return NewZoneBriefBean
 * lists for type "1" and BattleRewardBean lists for type "2". merger/index returns NewZoneBean
 * pages for type 1 and CombineZoneBean pages for type 2. contest/dianzan sends a zan value when
 * setting a favour and omits it when querying the count. Both remind methods post to
 * clothes/remind but parse the body differently. List fields repeat their key, so images ["a","b"]
 * sends images[]=a&images[]=b, and an empty list sends nothing. getBlockUsers, getChampionship,
 * getPlayerRank, queryBlockUser and getGameVersionNames send no token.
 */
interface GameService {
    /**
     * 新游预约评分
     */
    @POST("index/clothes/comment")
    @FormUrlEncoded
    fun appointmentComment(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int,
        @Field("score") score: String,
        @Field("content") content: String
    ): LiveData<ApiResult<Void?>>

    /**
     * 新游开服预约提醒
     */
    @POST("index/clothes/remind")
    @FormUrlEncoded
    fun appointmentGameZoneOrBattleRewardNotify(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String,
        @Field("cid") zoneId: Int,
        @Field("id") gameId: Int
    ): LiveData<ApiResult<GameNotifyBean?>>

    /**
     * 提交举报信息
     */
    @POST("index/violation/report")
    @FormUrlEncoded
    fun blockReport(
        @Field("token") token: String = UserSource.getToken(),
        @Field("edition") version: String,
        @Field("zone") zone: String,
        @Field("role") role: String,
        @Field("type") blockType: String,
        @Field("content") blockContent: String,
        @Field("images[]") images: List<String>,
        @Field("video[]") video: List<String>
    ): LiveData<ApiResult<Void?>>

    /**
     * 赛事评论
     */
    @POST("index/contest/comment")
    @FormUrlEncoded
    fun championshipComment(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int,
        @Field("content") content: String
    ): LiveData<ApiResult<Void?>>

    /**
     * 赛事点赞
     */
    @POST("index/contest/dianzan")
    @FormUrlEncoded
    fun championshipFavour(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int,
        @Field("zan") favour: Int
    ): LiveData<ApiResult<FavourBean>>

    /**
     * 区服合并预约全部已读
     */
    @POST("index/merger/allread")
    @FormUrlEncoded
    fun changeZoneAllRead(
        @Field("token") token: String = UserSource.getToken(),
    ): LiveData<ApiResult<Void?>>

    /**
     * 游戏版本评论
     */
    @POST("index/version/comment")
    @FormUrlEncoded
    fun gameVersionComment(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int,
        @Field("score") score: String,
        @Field("content") content: String
    ): LiveData<ApiResult<Void?>>

    /**
     * 游戏开服预约提醒
     */
    @POST("index/clothes/remind")
    @FormUrlEncoded
    fun gameVersionZoneOrBattleRewardNotify(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String,
        @Field("cid") zoneId: Int,
        @Field("id") gameId: Int
    ): LiveData<ApiResult<Void?>>

    /**
     * 获取预约列表
     */
    @POST("index/clothes/index")
    @FormUrlEncoded
    fun getAppointment(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String = "1",
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<GameInfoBean>>>

    /**
     * 获取新游预约游戏战报
     */
    @POST("index/clothes/region")
    @FormUrlEncoded
    fun getAppointmentBattleReward(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String = "2",
        @Field("id") gameId: Int
    ): LiveData<ApiResult<List<BattleRewardBean>>>

    /**
     * 获取新游预约游戏区服
     */
    @POST("index/clothes/region")
    @FormUrlEncoded
    fun getAppointmentNewGameZone(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String = "1",
        @Field("id") gameId: Int
    ): LiveData<ApiResult<List<NewZoneBriefBean>>>

    /**
     * 判断新游预约游戏是否可评分
     */
    @POST("index/clothes/is_pinfen")
    @FormUrlEncoded
    fun getAppointmentScoreEnable(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int
    ): LiveData<ApiResult<ScoreEnableBean?>>

    /**
     * 查询举报规则
     */
    @POST("/index/violation/index")
    @FormUrlEncoded
    fun getBlockFaq(
        @Field("token") token: String = UserSource.getToken(),
    ): LiveData<ApiResult<BlockFaqBean?>>

    /**
     * 封禁用户列表
     */
    @POST("index/violation/prison")
    @FormUrlEncoded
    fun getBlockUsers(
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BlockUserPageBean<BlockUserBean>>>

    /**
     * 赛事列表
     */
    @POST("index/contest/index")
    @FormUrlEncoded
    fun getChampionship(
        @Field("type") type: Int,
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<ChampionshipBean>>>

    /**
     * 查询赛事点赞数
     */
    @POST("index/contest/dianzan")
    @FormUrlEncoded
    fun getChampionshipFavour(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int
    ): LiveData<ApiResult<FavourBean?>>

    /**
     * 区服合并列表
     */
    @POST("index/merger/index")
    @FormUrlEncoded
    fun getChangeZoneCombineZone(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int = 2,
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<CombineZoneBean>>>

    /**
     * 新区开服列表
     */
    @POST("index/merger/index")
    @FormUrlEncoded
    fun getChangeZoneNewZone(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int = 1,
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<NewZoneBean>>>

    /**
     * 获取游戏版本列表
     */
    @POST("index/Version/index")
    @FormUrlEncoded
    fun getGameVersion(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int,
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<GameVersionBean>>>

    /**
     * 获取游戏版本战报
     */
    @POST("index/Version/region")
    @FormUrlEncoded
    fun getGameVersionBattleReward(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String = "2",
        @Field("id") gameId: Int
    ): LiveData<ApiResult<List<BattleRewardBean>>>

    /**
     * 获取游戏版本名字
     */
    @POST("index/violation/version")
    fun getGameVersionNames(): LiveData<ApiResult<List<GameNameBean>>>

    /**
     * 获取游戏版本游戏区服
     */
    @POST("index/Version/region")
    @FormUrlEncoded
    fun getGameVersionNewGameZone(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: String = "1",
        @Field("id") gameId: Int
    ): LiveData<ApiResult<List<NewZoneBriefBean>>>

    /**
     * 判断游戏版本是否可评分
     */
    @POST("index/version/is_pinfen")
    @FormUrlEncoded
    fun getGameVersionScoreEnable(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") gameId: Int
    ): LiveData<ApiResult<ScoreEnableBean?>>

    /**
     * 玩家荣誉排行
     */
    @POST("index/Celebrity/index")
    @FormUrlEncoded
    fun getPlayerRank(
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<PlayerRankBean>>>

    /**
     * 获取举报记录
     */
    @POST("index/violation/record")
    @FormUrlEncoded
    fun getReportRecords(
        @Field("token") token: String = UserSource.getToken(),
        @Field("page") pageIndex: Int
    ): LiveData<ApiResult<BasePageBean<ReportRecordBean>>>

    /**
     * 查询被举报用户
     */
    @POST("index/violation/inquiry")
    @FormUrlEncoded
    fun queryBlockUser(
        @Field("edition") version: String,
        @Field("account") account: String
    ): LiveData<ApiResult<QueryBlockUserBean?>>
}

/*
 * Exposes the hot-video feed and room operations as LiveData streams, with each method wrapping
 * one CirclesService call in an anonymous SimpleNetworkResource. Inside createCall, each method
 * asks RetrofitManager for a service instance and returns that call's LiveData of ApiResult.
 * asLiveData then hands callers a LiveData of Result. Two methods run the stream through
 * Transformations.map to write the requested id into the returned bean. The object keeps no fields
 * of its own, so its methods share no state and need no call order.
 */
package com.android.box.data.circles

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.CanJoinGroupBean
import com.android.box.bean.circles.HotVideoBean
import com.android.box.bean.circles.HotVideoFavourBean
import com.android.box.bean.circles.HotVideoShareBean
import com.android.box.bean.circles.RoomBean
import com.android.box.bean.circles.TemporaryRoomsBean
import com.android.box.data.circles.remote.CirclesParams
import com.android.box.data.circles.remote.CirclesService
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.ApiResult
import com.android.box.http.datasource.Result
import com.android.box.http.datasource.SimpleNetworkResource

/**
 * Stateless singleton; every method builds a new resource and a new service lookup per call, so
 * two calls with the same arguments give two separate LiveData streams.
 */
object CirclesRepertory {

    //================================  热聊 start  ==========================================
    fun getHotVideos(
        type: Int,
        page: Int
    ): LiveData<Result<BasePageBean<HotVideoBean>>> {

        // createCall only supplies the service's LiveData, and asLiveData turns its ApiResult into
        // a Result. type and page go to the service unchanged.
        return object : SimpleNetworkResource<BasePageBean<HotVideoBean>>() {
            override fun createCall(): LiveData<ApiResult<BasePageBean<HotVideoBean>>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .getHotVideos(type = type, page = page)
            }

        }.asLiveData()
    }


    /**
     * Posts a comment on the hot video with this id. The Void type means a Result carries status
     * only, with no payload for observers.
     */
    fun hotVideoComment(
        id: Int,
        content: String
    ): LiveData<Result<Void>> {

        return object : SimpleNetworkResource<Void>() {
            override fun createCall(): LiveData<ApiResult<Void>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .hotVideoComment(id = id, content = content)
            }

        }.asLiveData()
    }


    fun hotVideoFavour(
        id: Int,
        favour: Int
    ): LiveData<Result<HotVideoFavourBean>> {

        // Transformations.map runs the lambda on every Result the resource emits and passes the
        // Result it returns downstream.
        return Transformations.map(object : SimpleNetworkResource<HotVideoFavourBean>() {
            override fun createCall(): LiveData<ApiResult<HotVideoFavourBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .hotVideoFavour(id = id, favour = favour)
            }

        }.asLiveData()) {
            // Writes the requested id into the returned bean in place, so an observer can match
            // the response to the video it liked; for example, hotVideoFavour(42, 1) emits a bean
            // whose id is 42 whatever the server sent. A Result with null data passes through
            // unchanged.
            it.data?.id = id
            it
        }
    }


    fun hotVideoShare(
        id: Int
    ): LiveData<Result<HotVideoShareBean>> {

        return Transformations.map(object : SimpleNetworkResource<HotVideoShareBean>() {
            override fun createCall(): LiveData<ApiResult<HotVideoShareBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .hotVideoShare(id = id)
            }

        }.asLiveData()) {
            // Same id stamping as hotVideoFavour, so a share response can also be matched to the
            // video id given here.
            it.data?.id = id
            it
        }
    }


    /**
     * Reports a play of the hot video with this id; the Void result carries status only.
     */
    fun statsHotVideoPlay(id: Int): LiveData<Result<Void>> {

        return object : SimpleNetworkResource<Void>() {
            override fun createCall(): LiveData<ApiResult<Void>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .statsHotVideoPlay(id = id)
            }

        }.asLiveData()
    }

    //================================  热聊 end  ==========================================

    //================================  房间 start  ==========================================
    fun getCircleRooms(): LiveData<Result<TemporaryRoomsBean>> {

        // Takes no arguments, so every call requests the same room list.
        return object : SimpleNetworkResource<TemporaryRoomsBean>() {
            override fun createCall(): LiveData<ApiResult<TemporaryRoomsBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .getCircleRooms()
            }

        }.asLiveData()
    }


    /**
     * Paged room request; it matches getGuildRooms except for the service method it calls.
     */
    fun getGuildRoomRank(page: Int): LiveData<Result<RoomBean>> {

        return object : SimpleNetworkResource<RoomBean>() {
            override fun createCall(): LiveData<ApiResult<RoomBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .getGuildRoomRank(page = page)
            }

        }.asLiveData()
    }


    fun getGuildRooms(page: Int): LiveData<Result<RoomBean>> {

        return object : SimpleNetworkResource<RoomBean>() {
            override fun createCall(): LiveData<ApiResult<RoomBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .getGuildRooms(page = page)
            }

        }.asLiveData()
    }


    /**
     * keyword and page pass through unchanged; an empty keyword is sent as given, since nothing
     * here checks it.
     */
    fun searchRoom(keyword: String, page: Int): LiveData<Result<RoomBean>> {

        return object : SimpleNetworkResource<RoomBean>() {
            override fun createCall(): LiveData<ApiResult<RoomBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .searchRoom(keyword = keyword, page = page)
            }

        }.asLiveData()
    }


    fun addRoom(
        groupName: String,
        aim: String,
        logoUrl: String,
        coverUrl: String,
        yyCode: String,
        isOpen: Boolean = true,
        approval: Boolean = true,
    ): LiveData<Result<Void>> {

        // The booleans are sent as strings, so the defaults become "true". params is built before
        // the resource, so createCall uses this same object whenever it runs.
        val params = CirclesParams.AddRoomParam(groupName, aim, logoUrl, coverUrl, yyCode, isOpen.toString(), approval.toString())
        return object : SimpleNetworkResource<Void>() {
            override fun createCall(): LiveData<ApiResult<Void>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .addRoom(params)
            }

        }.asLiveData()
    }


    fun updateRoom(
        groupId: String,
        groupName: String,
        aim: String,
        logoUrl: String,
        coverUrl: String,
        yyCode: String
    ): LiveData<Result<Void>> {

        // Unlike AddRoomParam, this carries groupId and has no isOpen or approval fields, so those
        // settings cannot be changed through this method.
        val params = CirclesParams.UpdateRoomParam(groupId, groupName, aim, logoUrl, coverUrl, yyCode)
        return object : SimpleNetworkResource<Void>() {
            override fun createCall(): LiveData<ApiResult<Void>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .updateRoom(params)
            }


        }.asLiveData()
    }


    /**
     * Sends only the group id; what the dissolve does is left to the server.
     */
    fun dissolveRoom(groupId: String): LiveData<Result<Void>> {

        return object : SimpleNetworkResource<Void>() {
            override fun createCall(): LiveData<ApiResult<Void>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .dissolveRoom(groupId = groupId)
            }

        }.asLiveData()
    }


    /**
     * Asks whether the group for this chatId can be joined, and the answer comes back as a
     * CanJoinGroupBean.
     */
    fun canJoinGroup(
        chatId: String,
    ): LiveData<Result<CanJoinGroupBean>> {

        return object : SimpleNetworkResource<CanJoinGroupBean>() {
            override fun createCall(): LiveData<ApiResult<CanJoinGroupBean>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .canJoinGroup(chatId = chatId)
            }

        }.asLiveData()
    }


    /**
     * Sends the type value unchanged. The Result carries status only, so observers learn whether
     * the call succeeded but get no room data back.
     */
    fun joinTemporaryRoomToServer(type: Int): LiveData<Result<Void>> {

        return object : SimpleNetworkResource<Void>() {
            override fun createCall(): LiveData<ApiResult<Void>> {
                return RetrofitManager.getInstance()
                    .createService(CirclesService::class.java)
                    .joinTemporaryRoomToServer(type = type)
            }

        }.asLiveData()
    }
    //================================  房间 end  ==========================================

}

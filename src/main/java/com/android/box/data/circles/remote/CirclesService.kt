/*
 * Declares Retrofit endpoints for the community feature: hot-video listing, sharing, liking, play
 * counting and commenting, plus room listing, search, joining, creation, editing and dissolving.
 * Each call returns LiveData wrapping ApiResult, so the Retrofit instance needs a call adapter
 * that can produce LiveData. Every form-encoded call defaults its token field to
 * UserSource.getToken(), which is evaluated on each call where the caller leaves it out. The two
 * JSON calls take a params object as the request body instead.
 */
package com.android.box.data.circles.remote

import androidx.lifecycle.LiveData
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.CanJoinGroupBean
import com.android.box.bean.circles.HotVideoBean
import com.android.box.bean.circles.HotVideoFavourBean
import com.android.box.bean.circles.HotVideoShareBean
import com.android.box.bean.circles.RoomBean
import com.android.box.bean.circles.TemporaryRoomsBean
import com.android.box.data.user.local.UserSource
import com.android.box.http.datasource.ApiResult
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CirclesService {

    /**
     * Fetches one page of hot videos filtered by type; page and type are sent unchanged.
     */
    @POST("index/Community/index")
    @FormUrlEncoded
    fun getHotVideos(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int,
        @Field("page") page: Int,
    ): LiveData<ApiResult<BasePageBean<HotVideoBean>>>

    @POST("index/Community/share")
    @FormUrlEncoded
    fun hotVideoShare(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") id: Int,
    ): LiveData<ApiResult<HotVideoShareBean>>

    /**
     * The zan field defaults to 0 when the caller gives no favour value.
     */
    @POST("index/Community/dianzan")
    @FormUrlEncoded
    fun hotVideoFavour(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") id: Int,
        @Field("zan") favour: Int = 0,
    ): LiveData<ApiResult<HotVideoFavourBean>>

    /**
     * Posts under the api/ prefix rather than index/; ApiResult<Void> carries no typed payload.
     */
    @POST("api/community.video/view")
    @FormUrlEncoded
    fun statsHotVideoPlay(
        @Field("token") token: String = UserSource.getToken(),
        @Field("community_video_id") id: Int,
    ): LiveData<ApiResult<Void>>

    @POST("index/Community/comment")
    @FormUrlEncoded
    fun hotVideoComment(
        @Field("token") token: String = UserSource.getToken(),
        @Field("id") id: Int,
        @Field("content") content: String,
    ): LiveData<ApiResult<Void>>

    @FormUrlEncoded
    @POST("index/community/is_set")
    fun canJoinGroup(
        @Field("token") token: String = UserSource.getToken(),
        @Field("chat_id") chatId: String,
    ): LiveData<ApiResult<CanJoinGroupBean>>

    /**
     * All four room-list calls share this path and differ only in their type, status, keyword and
     * page fields. This one sends type 1 and returns TemporaryRoomsBean; the others default to
     * type 2 and return RoomBean.
     */
    @FormUrlEncoded
    @POST("index/community/roomList")
    fun getCircleRooms(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int = 1,
    ): LiveData<ApiResult<TemporaryRoomsBean>>

    /**
     * Same as getGuildRooms but adds status, which defaults to 1.
     */
    @FormUrlEncoded
    @POST("index/community/roomList")
    fun getGuildRoomRank(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int = 2,
        @Field("status") status: Int = 1,
        @Field("page") page: Int,
    ): LiveData<ApiResult<RoomBean>>

    @FormUrlEncoded
    @POST("index/community/roomList")
    fun getGuildRooms(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int = 2,
        @Field("page") page: Int,
    ): LiveData<ApiResult<RoomBean>>

    /**
     * The type-2 listing with a keyword field added.
     */
    @FormUrlEncoded
    @POST("index/community/roomList")
    fun searchRoom(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int = 2,
        @Field("keyword") keyword: String,
        @Field("page") page: Int,
    ): LiveData<ApiResult<RoomBean>>

    @FormUrlEncoded
    @POST("index/community/joinRooms")
    fun joinTemporaryRoomToServer(
        @Field("token") token: String = UserSource.getToken(),
        @Field("type") type: Int
    ): LiveData<ApiResult<Void>>

    /**
     * Form variant of addRoom; public and approval are sent as the string "true" unless
     * overridden. It posts to the same path as the JSON addRoom below.
     */
    @FormUrlEncoded
    @POST("index/community/addGroup")
    fun addRoom(
        @Field("token") token: String = UserSource.getToken(),
        @Field("groupname") groupName: String,
        @Field("aim") aim: String,
        @Field("logo") logoUrl: String,
        @Field("img") coverUrl: String,
        @Field("yy") yyCode: String,
        @Field("public") isPublic: String = "true",
        @Field("approval") approval: String = "true"
    ): LiveData<ApiResult<Void>>

    @FormUrlEncoded
    @POST("index/community/delGroup")
    fun dissolveRoom(
        @Field("token") token: String = UserSource.getToken(),
        @Field("gid") groupId: String,
    ): LiveData<ApiResult<Void>>

    /**
     * The configured converter serializes params as the request body, sent with a JSON
     * Content-Type header.
     */
    @POST("index/community/editGroup")
    @Headers("Content-Type: application/json")
    fun updateRoom(@Body params: CirclesParams.UpdateRoomParam): LiveData<ApiResult<Void>>

    /**
     * Overloads the form addRoom on the same path; Kotlin selects between them by parameter types.
     */
    @POST("index/community/addGroup")
    @Headers("Content-Type: application/json")
    fun addRoom(@Body params: CirclesParams.AddRoomParam): LiveData<ApiResult<Void>>

}

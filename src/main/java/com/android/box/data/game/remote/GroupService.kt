/*
 * Declares a Retrofit form-encoded POST to the appointment list path, sending only the token
 * field, which defaults to UserSource.getToken() at each call, and returning paged GameInfoBean
 * results as LiveData.
 */
package com.android.box.data.game.remote

import androidx.lifecycle.LiveData
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.GameInfoBean
import com.android.box.data.user.local.UserSource
import com.android.box.http.datasource.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GroupService {
    /**
     * 获取预约列表
     */
    @POST("index/clothes/index")
    @FormUrlEncoded
    fun getAppointment(
        @Field("token") token: String = UserSource.getToken(),
    ): LiveData<ApiResult<BasePageBean<GameInfoBean>>>
}

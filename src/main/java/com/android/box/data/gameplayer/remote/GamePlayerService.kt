package com.android.box.data.gameplayer.remote

import androidx.lifecycle.LiveData
import com.android.box.bean.BasePageBean
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.android.box.data.user.local.UserSource
import com.android.box.http.datasource.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * <p>Description  : GamePlayerService.</p>
 */
interface GamePlayerService {


    /**
     * 获取回收物品列表
     *
     * @param token 用户标识，也是接口依赖参数
     * @param page  分页
     */
    @FormUrlEncoded
    @POST("index/clothes/index")
    fun getEquipmentRecycle(
        @Field(value = "token") token: String = UserSource.getToken(),
        @Field(value = "page") page: Int
    ): LiveData<ApiResult<BasePageBean<EquipmentRecycleBean>>>

}

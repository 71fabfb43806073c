/*
 * Exposes the paged equipment-recycle list as LiveData by wrapping a GamePlayerService request in
 * an anonymous SimpleNetworkResource and returning its asLiveData() result.
 */
package com.android.box.data.gameplayer

import androidx.lifecycle.LiveData
import com.android.box.bean.BasePageBean
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.android.box.data.gameplayer.remote.GamePlayerService
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.ApiResult
import com.android.box.http.datasource.SimpleNetworkResource

/**
 * <p>Description  : GamePlayerRepertory.</p>
 */
object GamePlayerRepertory {

    fun getEquipmentRecycle(page: Int) = object : SimpleNetworkResource<BasePageBean<EquipmentRecycleBean>>() {

        override fun createCall(): LiveData<ApiResult<BasePageBean<EquipmentRecycleBean>>> {
            // A new service proxy is built on each call. Only page is passed, so the form's token
            // field comes from the service default, UserSource.getToken(), read when this call
            // runs.
            return RetrofitManager.getInstance()
                .createService(GamePlayerService::class.java)
                .getEquipmentRecycle(page = page)
        }

    }.asLiveData()

}

/*
 * Supplies paged data by passing the requested page number straight to
 * GamePlayerRepertory.getEquipmentRecycle and returning its LiveData. It holds no state, so the
 * caller tracks which page to ask for next.
 */
package com.android.box.ui.gameplayer.gaingold.equipmentrecycledetail.page.recyclerecord

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.android.box.bean.BasePageBean
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.android.box.data.gameplayer.GamePlayerRepertory
import com.android.box.http.datasource.Result

/**
 * 回收记录页面ViewModel。
 */
class RecycleRecordViewModel(app: Application) : AndroidViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<EquipmentRecycleBean>>> {
        return GamePlayerRepertory.getEquipmentRecycle(page)
    }
}

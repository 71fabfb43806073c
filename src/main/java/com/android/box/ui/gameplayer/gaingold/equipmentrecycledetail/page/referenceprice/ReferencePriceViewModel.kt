/*
 * Supplies paged data by passing the requested page number straight to
 * GamePlayerRepertory.getEquipmentRecycle and returning its LiveData. It keeps no state, so the
 * caller decides which page comes next.
 */
package com.android.box.ui.gameplayer.gaingold.equipmentrecycledetail.page.referenceprice

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.android.box.bean.BasePageBean
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.android.box.data.gameplayer.GamePlayerRepertory
import com.android.box.http.datasource.Result

/**
 * 参考价格页面ViewModel。
 */
class ReferencePriceViewModel(app: Application) : AndroidViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<EquipmentRecycleBean>>> {
        return GamePlayerRepertory.getEquipmentRecycle(page)
    }
}

/*
 * Backs EquipmentRecycleFragment by handing each page number straight to
 * GamePlayerRepertory.getEquipmentRecycle. Refresh asks for page 1 and later loads ask for the
 * component's page, and nothing is cached here.
 */
package com.android.box.ui.gameplayer.gaingold.page

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.android.box.bean.BasePageBean
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.android.box.data.gameplayer.GamePlayerRepertory
import com.android.box.http.datasource.Result

/**
 * [EquipmentRecycleFragment]页面ViewModel。
 */
class EquipmentRecycleViewModel(app: Application) : AndroidViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<EquipmentRecycleBean>>> {
        return GamePlayerRepertory.getEquipmentRecycle(page)
    }
}

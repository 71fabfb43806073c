/*
 * Forwards page requests for a hot-video type straight to CirclesRepertory and returns its
 * LiveData. The view model keeps no state of its own.
 */
package com.android.box.ui.circles.hotvideo.list.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.HotVideoBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result

class HotVideoViewModel(app: Application) : BaseViewModel(app) {

    fun getNextPageData(type: Int, page: Int): LiveData<Result<BasePageBean<HotVideoBean>>> {
        return CirclesRepertory.getHotVideos(type, page)
    }

}

/*
 * Supplies report-record pages to RecordsFragment. It passes the page number straight to
 * GameRepertory and returns that LiveData. It keeps no state.
 */
package com.android.box.ui.game.breakrules.fragment.report

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.breakrules.ReportRecordBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class RecordsViewModel(app: Application) : BaseViewModel(app) {
    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<ReportRecordBean>>> {
        return GameRepertory.getReportRecords(page)
    }
}

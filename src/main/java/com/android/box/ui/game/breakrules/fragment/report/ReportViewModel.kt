/*
 * Sends a completed violation report to GameRepertory.blockReport and exposes the outcome through
 * blockReportReps, which ReportFragment observes in order to show the result and reset its form.
 */
package com.android.box.ui.game.breakrules.fragment.report

import android.app.Application
import com.android.basis.app.mvvm.BaseViewModel
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class ReportViewModel(app: Application) : BaseViewModel(app) {
    val blockReportReps = SingleLiveEvent<Result<Void>>()

    fun blockReport(version: String,
                    zone: String,
                    role: String,
                    blockType: String,
                    blockContent: String,
                    images: List<String>,
                    video: List<String>) {
        // ResultHandler.setDisposableSource connects the repository source to blockReportReps, so
        // each call publishes its own result there.
        val data = GameRepertory.blockReport(version, zone, role, blockType, blockContent, images, video)
        ResultHandler.setDisposableSource(blockReportReps, data)
    }
}

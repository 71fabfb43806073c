/*
 * Holds the detail page's two request results as LiveData that the activity observes: whether the
 * current user may score this version, and the outcome of posting a comment.
 */
package com.android.box.ui.game.changezone.newzonedetail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.bean.ScoreEnableBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class NewZoneDetailViewModel(app: Application) : BaseViewModel(app) {
    var isScoreEnableData: MediatorLiveData<Boolean> = MediatorLiveData()
    val commentReps = MediatorLiveData<Result<Void?>>()

    /**
     * A failed request leaves the last value untouched, and a success with no data counts as not
     * enabled.
     */
    fun getScoreEnable(versionId: Int) {
        ResultHandler.setDisposableObserver(
            GameRepertory.getGameVersionScoreEnable(versionId)
        ) { result: Result<ScoreEnableBean?> ->
            if (result.success()) {
                val bean = result.data
                isScoreEnableData.value = bean?.isScoreEnable() ?: false
            }
        }
    }

    fun comment(versionId: Int, score: Float, content: String) {
        // Only an empty string is rejected here, with a toast and no request. Whitespace-only text
        // still goes to the server.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.error_input_comment)
            return
        }
        ResultHandler.setDisposableSource(
            commentReps, GameRepertory.gameVersionComment(versionId, score, content)
        )
    }
}

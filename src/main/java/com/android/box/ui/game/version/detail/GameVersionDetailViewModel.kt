/*
 * Backs the game version detail screen with two observable results: whether scoring is enabled for
 * a version, and the outcome of posting a comment. Each request is started by a method call, and
 * its result lands in the matching MediatorLiveData, which the screen observes.
 */
package com.android.box.ui.game.version.detail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.bean.ScoreEnableBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class GameVersionDetailViewModel(app: Application) : BaseViewModel(app) {

    var isScoreEnableData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val commentReps = MediatorLiveData<Result<Void>>()

    fun getScoreEnable(id: Int) {
        ResultHandler.setDisposableObserver(GameRepertory.getGameVersionScoreEnable(id)) { result: Result<ScoreEnableBean?> ->
            if (result.success()) {
                // A successful response with no body counts as scoring disabled. A failed response
                // leaves the previous value as it was.
                isScoreEnableData.value = result.data?.isScoreEnable() ?: false
            }
        }
    }

    fun comment(id: Int, score: Float, content: String) {

        // Null or empty text stops here with a toast and sends no request. Whitespace-only text
        // still passes.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.error_input_comment)
            return;
        }

        ResultHandler.setDisposableSource(
            commentReps,
            GameRepertory.gameVersionComment(id, score, content)
        )
    }
}

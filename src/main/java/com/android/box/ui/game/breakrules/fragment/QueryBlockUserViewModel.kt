/*
 * Holds the form and results for checking whether an account is blocked. It keeps the version text
 * with its label prefix, the account text and the FAQ and customer-service text. getFaq fills the
 * FAQ fields from GameRepertory. queryBlockUser checks the inputs, then sends the repository
 * query's result into blockUsersReps for observers. Versions should go through setGameVersion so
 * the prefix that gameVersion strips is always there.
 */
package com.android.box.ui.game.breakrules.fragment

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.bean.game.breakrules.BlockFaqBean
import com.android.box.bean.game.breakrules.QueryBlockUserBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class QueryBlockUserViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        /**
         * gameVersion strips exactly this many characters, so this prefix and the stripping must
         * stay in step.
         */
        private const val GAME_VERSION_LABEL = "游戏版本:"
    }

    val queryGameVersionUI = MutableLiveData<String>()
    val queryAccountUI = MutableLiveData<String>()

    val faqUI = MutableLiveData<String>()
    val blockCustomerService = MutableLiveData<String>()

    val blockUsersReps = MediatorLiveData<Result<QueryBlockUserBean>>()

    // The version text is shown with a label prefix; strip it to get the raw version
    private val gameVersion: String
        get() = if ((queryGameVersionUI.value?.length ?: 0) > GAME_VERSION_LABEL.length) {
            // Text no longer than the label gives "". For example, the bare label set in init
            // gives an empty version.
            queryGameVersionUI.value?.substring(GAME_VERSION_LABEL.length) ?: ""
        } else ""

    init {
        // Starting with the bare label keeps gameVersion empty until a version is chosen.
        queryGameVersionUI.value = GAME_VERSION_LABEL
    }


    fun setGameVersion(gameVersion: String) {
        queryGameVersionUI.value = GAME_VERSION_LABEL + gameVersion
    }

    fun getFaq() {
        ResultHandler.setDisposableObserver(GameRepertory.getBlockFaq()) { result: Result<BlockFaqBean?>? ->
            result!!.apply {
                // Data is shown for loading results too, so any data a loading result carries
                // appears before the final result.
                if (this.success() || this.isLoading) {
                    faqUI.value = this.data?.faq
                    blockCustomerService.value = this.data?.block_customer_service
                }
            }
        }
    }

    fun queryBlockUser() {
        // The version is checked before the account, so only the first missing input's toast shows
        // and no request is sent.
        if (gameVersion.isEmpty()) {
            showToast(R.string.break_rules_selected_game_version)
            return
        }

        if (queryAccountUI.value.isNullOrEmpty()) {
            showToast(R.string.break_rules_hint_account)
            return
        }

        // ResultHandler feeds the query's result into blockUsersReps.
        ResultHandler.setDisposableSource(
            blockUsersReps,
            GameRepertory.queryBlockUser(gameVersion, queryAccountUI.value ?: "")
        )
    }
}

/*
 * Gives the blocked-users fragment its page data by passing the page number to
 * GameRepertory.getBlockUsers. The view model keeps no state of its own.
 */
package com.android.box.ui.game.breakrules.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.game.breakrules.BlockUserBean
import com.android.box.bean.game.breakrules.BlockUserPageBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class BlockUsersViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Used for both refresh (page 1) and later pages.
     */
    fun getNextPageData(page: Int): LiveData<Result<BlockUserPageBean<BlockUserBean>>> {
        return GameRepertory.getBlockUsers(page)
    }
}

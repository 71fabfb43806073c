/*
 * Keeps game data in a preferences file named GAME_SOURCE: an identity-verification flag, the list
 * of game version names and a block-user FAQ bean. Reads run on the disk IO executor and post into
 * a fresh MutableLiveData on each call, so observers receive the value asynchronously. Logout
 * clears only the verification flag.
 */
package com.android.box.data.game.local

import androidx.lifecycle.MutableLiveData
import com.android.basis.BasisApp
import com.android.basis.GlobalExecutors
import com.android.basis.util.PreferencesUtils
import com.android.box.bean.game.GameNameBean
import com.android.box.bean.game.breakrules.BlockFaqBean

object GameSource {

    private const val KEY_ID_AUTH = "KEY_ID_AUTH"

    /**
     * Created lazily on first use, so BasisApp must already expose the application before any
     * method here runs.
     */
    private val mPreferences: PreferencesUtils by lazy {
        PreferencesUtils(BasisApp.getApplication(), "GAME_SOURCE")
    }

    //身份认证是否已完成
    fun saveIdAuth() {
        // Unlike the other saves, this write runs on the caller's thread.
        mPreferences.set(KEY_ID_AUTH, true)
    }

    fun isIdAuth(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // Posts false when the flag was never saved or has been removed by logout.
        GlobalExecutors.diskIO { data.postValue(mPreferences.getBoolean(KEY_ID_AUTH, false)) }
        return data
    }

    //save GameNames
    private const val KEY_GAME_VERSION_NAMES = "GAME_VERSION_NAMES"

    fun saveGameVersionNames(names: List<GameNameBean>) =
        GlobalExecutors.diskIO { mPreferences.set(KEY_GAME_VERSION_NAMES, names) }

    fun getGameVersionNames(): MutableLiveData<List<GameNameBean>> {
        val data = MutableLiveData<List<GameNameBean>>()
        GlobalExecutors.diskIO {
            data.postValue(
                mPreferences
                    .getObjects(KEY_GAME_VERSION_NAMES, GameNameBean::class.java)
            )
        }

        return data
    }

    //save blockUserFaq

    private const val KEY_BLOCK_USER_FAQ = "QUERY_BLOCK_USER_FAQ"

    fun saveBlockUserFaq(bean: BlockFaqBean) =
        GlobalExecutors.diskIO { mPreferences.set(KEY_BLOCK_USER_FAQ, bean) }


    fun getBlockUserFaq(): MutableLiveData<BlockFaqBean> {
        val data = MutableLiveData<BlockFaqBean>()
        GlobalExecutors.diskIO {
            data.postValue(
                mPreferences
                    .getObject(KEY_BLOCK_USER_FAQ, BlockFaqBean::class.java)
            )
        }

        return data
    }

    fun logout() {
        // Removes the flag on the caller's thread; the saved version names and FAQ stay stored.
        mPreferences.remove(KEY_ID_AUTH)
    }
}

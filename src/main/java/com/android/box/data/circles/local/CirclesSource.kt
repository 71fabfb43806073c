/*
 * Counts circle notifications in the preferences store "Circles_Source" and mirrors the count in
 * groupNotifyCountData for observers. Every change runs inside GlobalExecutors.diskIO, which posts
 * the new value and writes the store.
 */
package com.android.box.data.circles.local

import androidx.lifecycle.MutableLiveData
import com.android.basis.BasisApp
import com.android.basis.GlobalExecutors
import com.android.basis.util.PreferencesUtils

/**
 * 圈子数据层
 */
object CirclesSource {
    // 有关圈子的通知，该字段是通知数量
    private const val KEY_GROUP_NOTIFY_COUNT = "GROUP_NOTIFY_COUNT_MARK"

    /**
     * Holds 0 until the stored count loaded by init is posted.
     */
    val groupNotifyCountData: MutableLiveData<Int> = MutableLiveData(0)

    private val mPreferences: PreferencesUtils by lazy {
        PreferencesUtils(BasisApp.getApplication(), "Circles_Source")
    }

    init {
        GlobalExecutors.diskIO {
            groupNotifyCountData.postValue(mPreferences.getInt(KEY_GROUP_NOTIFY_COUNT))
        }
    }

    fun addGroupNotifyMark() {
        GlobalExecutors.diskIO {
            // Increments the stored count rather than the LiveData value; for example, stored 3
            // posts 4 and saves 4.
            val newValue = mPreferences.getInt(KEY_GROUP_NOTIFY_COUNT) + 1
            groupNotifyCountData.postValue(newValue)
            mPreferences[KEY_GROUP_NOTIFY_COUNT] = newValue
        }
    }

    fun clearGroupNotifyMark() {
        GlobalExecutors.diskIO {
            groupNotifyCountData.postValue(0)
            mPreferences[KEY_GROUP_NOTIFY_COUNT] = 0
        }
    }

    /**
     * Resets the count to 0 and also clears every other key in this store.
     */
    fun logout() {
        // 注销登录，清除圈子通知数量及本地存储
        GlobalExecutors.diskIO {
            groupNotifyCountData.postValue(0)
            // Removes every key stored under Circles_Source, on the disk thread.
            mPreferences.clear()
        }
    }
}

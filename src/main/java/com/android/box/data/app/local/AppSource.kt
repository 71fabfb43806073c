/*
 * Keeps server config, upgrade-version info, the Qiniu upload token and a policy-dialog flag in
 * one preferences store named "APP_SOURCE". Bean saves are passed to GlobalExecutors.diskIO. Each
 * bean getter returns a new MutableLiveData that starts with no value, and the stored object
 * arrives later through postValue from that diskIO task. The policy flag is read and written
 * directly on the caller's thread.
 */
package com.android.box.data.app.local

import androidx.lifecycle.MutableLiveData
import com.android.basis.BasisApp
import com.android.basis.GlobalExecutors
import com.android.basis.util.PreferencesUtils
import com.android.box.bean.ConfigBean
import com.android.box.bean.QiniuTokenBean
import com.android.box.bean.UpgradeAppVersionBean

/**
 * app 数据层
 */
object AppSource {
    // 获取服务器配置信息
    private const val KEY_CONFIGS = "configs"

    // 服务器版本信息
    private const val KEY_UPGRADE_APP_VERSION = "upgrade_app_version"

    // 是否弹出协议界面
    private const val KEY_POLICY_DIALOG = "policy_dialog"

    // 七牛上传Token
    private const val KEY_QINIU_TOKEN = "qiniu_token"

    /**
     * Built on first access through Kotlin's lazy, so BasisApp must already hold its application
     * by then.
     */
    private val mPreferences: PreferencesUtils by lazy {
        PreferencesUtils(BasisApp.getApplication(), "APP_SOURCE")
    }

    /**存储服务器版本信息*/
    fun saveUpgradeAppVersion(bean: UpgradeAppVersionBean) {
        // The write runs inside the diskIO task, not before this call returns.
        GlobalExecutors.diskIO { mPreferences[KEY_UPGRADE_APP_VERSION] = bean }
    }

    /**获取服务器版本信息*/
    fun getUpgradeAppVersion(): MutableLiveData<UpgradeAppVersionBean> =
        MutableLiveData<UpgradeAppVersionBean>().also {
            GlobalExecutors.diskIO {
                // Observers see nothing until this post is delivered; a new LiveData is created
                // per call, so each caller gets its own read.
                it.postValue(mPreferences.getObject(KEY_UPGRADE_APP_VERSION, UpgradeAppVersionBean::class.java))
            }
        }

    /**存储服务器配置信息*/
    fun saveConfigs(bean: ConfigBean) {
        GlobalExecutors.diskIO { mPreferences[KEY_CONFIGS] = bean }
    }

    /**获取服务器配置信息*/
    fun getConfigs(): MutableLiveData<ConfigBean> =
        MutableLiveData<ConfigBean>().also {
            GlobalExecutors.diskIO {
                it.postValue(mPreferences.getObject(KEY_CONFIGS, ConfigBean::class.java))
            }
        }

    /**存储是否弹出协议界面*/
    fun savePolicyDialog() {
        // Unlike the bean saves, this write is synchronous. Storing false means later
        // isPolicyDialog calls return false.
        mPreferences[KEY_POLICY_DIALOG] = false
    }

    /**是否弹出协议界面*/
    fun isPolicyDialog(): Boolean {
        // With no stored value the default true applies, so the dialog shows until
        // savePolicyDialog has run.
        return mPreferences.getBoolean(KEY_POLICY_DIALOG, true)
    }

    /**
     * 存储七牛token
     */
    fun saveQiniuToken(bean: QiniuTokenBean) {
        GlobalExecutors.diskIO { mPreferences[KEY_QINIU_TOKEN] = bean }
    }

    /**
     * 获取七牛token
     */
    fun getQiniuToken(): MutableLiveData<QiniuTokenBean> =
        MutableLiveData<QiniuTokenBean>().also {
            GlobalExecutors.diskIO {
                it.postValue(mPreferences.getObject(KEY_QINIU_TOKEN, QiniuTokenBean::class.java))
            }
        }

}

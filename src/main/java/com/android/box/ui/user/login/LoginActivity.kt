/*
 * Runs the phone-and-password sign-in screen. It binds LoginViewModel to the layout and observes
 * its loginReps. On a successful result it starts chat login with the returned chat credentials,
 * requests user info, fires the login event, opens MainActivity and leaves this screen. Chat login
 * responses go through parseResource, which passes SUCCESS and ERROR to a callback; on a first
 * login the chat nickname is then updated and broadcast over LiveDataBus. The remaining buttons
 * only open registration, password recovery or web pages.
 */
package com.android.box.ui.user.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.android.basis.Configs
import com.android.basis.app.binding.BaseBindingActivity
import com.android.basis.app.web.WebActivity
import com.android.basis.util.log.ALog
import com.android.box.R
import com.android.box.bean.user.LoginBean
import com.android.box.chat.BoxUserProfileProvider
import com.android.box.data.user.UserRepertory
import com.android.box.databinding.UserLoginActivityBinding
import com.android.box.event.AppEvent
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.main.MainActivity
import com.android.box.ui.user.forgotpassword.ForgotPasswordActivity
import com.android.box.ui.user.register.RegisterActivity
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeim.common.enums.Status
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.hyphenate.easeim.common.net.Resource
import com.hyphenate.easeim.common.repositories.EMClientRepository
import com.hyphenate.easeim.common.utils.PreferenceManager
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent

/**
 * 登录界面
 */
class LoginActivity : BaseBindingActivity<UserLoginActivityBinding>() {

    /**
     * 获得登录界面相关的 ViewModel。
     */
    private val mViewModel by lazy { getViewModel(LoginViewModel::class.java) }

    /**
     * 解析Resource数据，通过callback回调给成功方法
     */
    private fun <T> parseResource(response: Resource<T>?, callback: OnResourceParseCallback<T>) {
        // A null response reaches neither callback method, so no branch of the caller runs.
        if (response == null) {
            return
        }
        // Identity comparison works because enum constants are single instances. LOADING falls
        // through without a callback, so intermediate states are ignored.
        if (response.status === Status.SUCCESS) {
            callback.onSuccess(response.data)
        } else if (response.status === Status.ERROR) {
            callback.onError(response.errorCode, response.message)
        } else if (response.status === Status.LOADING) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout binding the view model. Nothing in this class calls login() itself, so
        // the fields and the login action are reached through the binding.
        getBinding().setViewModel(mViewModel)

        // Tied to this activity's lifecycle. ResultHandler.handle sees every result, but its
        // return value is not used here. Only a successful result runs the rest of the login
        // sequence.
        mViewModel.loginReps.observe(this) { result: Result<LoginBean?> ->
            ResultHandler.handle(this, result)
            if (result.success()) {

                // Only exceptions thrown while starting chat login and attaching its observer are
                // caught. The callbacks below run later, outside this try.
                try {
                    //环信登录
                    EMClientRepository().loginToServer(
                            result.data?.chat_username,
                            result.data?.chat_token,
                            true
                    ).observeForever { response: Resource<EaseUser>? ->
                        parseResource(response, object : OnResourceParseCallback<EaseUser>() {
                            // Only chat login success is handled here. The nickname update runs
                            // only when the outer login result reports a first login.
                            override fun onSuccess(user: EaseUser?) {
                                // 首次登录需要修改环信昵称
                                if (result.data?.isFirstLogin() == true) {
                                    val nickname = result.data?.nickname
                                    // Sets the chat profile nickname to the nickname from the
                                    // login result. The answer arrives later through onSuccess or
                                    // onError.
                                    EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.NICKNAME, nickname,
                                            object : EMValueCallBack<String> {
                                                override fun onSuccess(s: String) {
                                                    // Once the server accepts the nickname, it is stored
                                                    // locally and an EaseEvent carrying it is posted
                                                    // under "nick_name_change" for observers of that
                                                    // key.
                                                    PreferenceManager.getInstance().setCurrentUserNick(nickname)
                                                    val event = EaseEvent.create("nick_name_change", EaseEvent.TYPE.CONTACT)
                                                    event.message = nickname
                                                    LiveDataBus.get().with("nick_name_change").postValue(event)
                                                }

                                                override fun onError(error: Int, errorMsg: String) {
                                                    // A failed nickname update is only logged. Nothing
                                                    // waits on this callback, so login has already
                                                    // continued.
                                                    ALog.e("NicknameEditDialog", "updateOwnInfo NICKNAME error:" + error + " errorMsg:" + errorMsg)
                                                }
                                            })
                                }
                            }
                        })
                    }
                } catch (e: Exception) {
                    // A chat login that fails at start does not stop the login: user info, the
                    // login event and navigation still follow.
                    e.printStackTrace()

                    Log.e(LoginActivity::class.java.simpleName, "环信登录失败")
                }

                // 触发一次用户信息获取，结果不做处理
                UserRepertory.getUserInfo().observeForever {
                }

                //登录事件
                result.data?.let { AppEvent.onLogin(it) }

                // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                startActivity(Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })

                // Runs on every successful login, after navigation to MainActivity has been
                // requested and before this screen closes.
                BoxUserProfileProvider.getProvider().setCurrentUserInvalid()
                // Closes the login screen, so going back from MainActivity does not return here.
                onBackPressed()
            }
        }
        // The on-screen back button takes the same path as system back.
        getBinding().ibtnBack.setOnClickListener { onBackPressed() }

        // 跳转至注册界面
        getBinding().btnRegister.setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }
        // 跳转至忘记密码界面
        getBinding().btnForgetPassword.setOnClickListener { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
        // 跳转至用户协议
        getBinding().btnUserAgreement.setOnClickListener { startActivity(WebActivity.getIntent(getString(R.string.title_user_agreement), Configs.instance().getWebUrl(getString(R.string.url_user_agreement)))) }
        // 跳转至隐私政策
        getBinding().btnPrivacyPolicy.setOnClickListener { startActivity(WebActivity.getIntent(getString(R.string.title_privacy_policy), Configs.instance().getWebUrl(getString(R.string.url_privacy_policy)))) }
    }
}

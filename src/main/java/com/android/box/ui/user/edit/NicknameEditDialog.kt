/*
 * Dialog for changing the current user's nickname. When the view is created, it starts observing
 * the stored user info and keeps the latest successful value. Confirming writes the typed nickname
 * into that bean and sends it through UserRepertory.editUserInfo. After a successful save, it also
 * pushes the nickname to the chat SDK's user profile. Only when that update succeeds does it store
 * the nickname in PreferenceManager and broadcast a nick_name_change event on the LiveDataBus.
 */
package com.android.box.ui.user.edit

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.log.ALog
import com.android.box.bean.user.UserInfoBean
import com.android.box.data.user.UserRepertory
import com.android.box.databinding.UserEditNicknameDialogBinding
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.hyphenate.easeim.common.utils.PreferenceManager
import com.hyphenate.easeui.model.EaseEvent

class NicknameEditDialog : BaseBindingDialogFragment<UserEditNicknameDialogBinding>() {
    companion object {
        const val TAG = "NicknameEditDialog"
    }

    override fun onStart() {
        super.onStart()
        // Asks the window to keep the soft keyboard open each time the dialog starts, so typing
        // can begin at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer below fills this in asynchronously. Confirm is refused while it is still
        // null, for example if the user taps before the info has loaded or after a failed load.
        var userInfoBean: UserInfoBean? = null
        UserRepertory.getUserInfo().observe(this) {
            if (it.success()) userInfoBean = it.data
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            if (userInfoBean == null) {
                showToast("设置用户信息错误，请退出当前页后重试！")
                return@setOnClickListener
            }
            userInfoBean!!.nickname = binding.etNickname.text.toString()
            UserRepertory.editUserInfo(userInfoBean!!).observe(this) {
                // The result message is toasted for both success and failure, but not while the
                // request is still loading.
                if (!it.isLoading()) {
                    showToast(it.message)
                }
                if (it.success()) {
                    EMClient.getInstance().userInfoManager()
                        .updateOwnInfoByAttribute(
                            EMUserInfo.EMUserInfoType.NICKNAME,
                            userInfoBean!!.nickname,
                            object : EMValueCallBack<String> {
                                override fun onSuccess(value: String) {
                                    PreferenceManager.getInstance()
                                        .setCurrentUserNick(userInfoBean!!.nickname)
                                    val event = EaseEvent.create(
                                        "nick_name_change",
                                        EaseEvent.TYPE.CONTACT
                                    )
                                    event.message = userInfoBean!!.nickname
                                    LiveDataBus.get().with("nick_name_change")
                                        .postValue(event)
                                }

                                override fun onError(
                                    error: Int,
                                    errorMsg: String
                                ) {
                                    ALog.e(
                                        TAG,
                                        "updateOwnInfo NICKNAME error:$error errorMsg:$errorMsg"
                                    )
                                }
                            })
                    // Dismisses right after starting the chat-profile update, without waiting for
                    // its callback. The preference write and the event post can therefore happen
                    // after the dialog is gone.
                    dismiss()
                }
            }
        }
    }
}

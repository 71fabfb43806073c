/*
 * Lets the user change their avatar and nickname. On setup it loads the user info from
 * UserRepertory and shows it. Tapping the avatar button asks for permissions, then opens a
 * single-image picker with a square crop. The picked image comes back through onActivityResult and
 * goes to UploadViewModel. Upload progress drives a dialog. On success, the returned URL is stored
 * in the loaded user info and saved through UserRepertory, then sent to the chat SDK profile,
 * local preferences and an "avatar_change" bus event. The avatar path needs the initial user info
 * load to have finished, because both the click handler and the save step read that captured
 * value.
 */
package com.android.box.ui.user.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.log.ALog
import com.android.box.R
import com.android.box.bean.user.UserInfoBean
import com.android.box.data.user.UserRepertory
import com.android.box.databinding.UserEditActivityBinding
import com.android.box.event.user.UserInfoEventBus
import com.android.box.ui.common.mediapreview.SimplePictureSelector
import com.android.box.ui.common.upload.UploadProgressDialog
import com.android.box.ui.common.upload.UploadResult
import com.android.box.ui.common.upload.UploadViewModel
import com.android.box.ui.common.vo.MediaVO
import com.bumptech.glide.Glide
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.hyphenate.easeim.common.utils.PreferenceManager
import com.hyphenate.easeui.model.EaseEvent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop

class UserEditActivity : BaseAppbarBindingActivity<UserEditActivityBinding>() {

    private val uploadViewModel by lazy { getViewModel(UploadViewModel::class.java) }

    companion object {
        const val TAG = "UserEditActivity"

        /**
         * Request code that onActivityResult checks to pick out the avatar picker's result.
         */
        const val RC_SELECT_AVATAR = 1
    }

    override fun setupEvent() {
        super.setupEvent()
        // Re-renders whenever user info is posted on this event; the !! makes a posted null throw.
        UserInfoEventBus.getUserInfoChangeEvent().observe(this) { userInfo ->
            showUserInfo(userInfo!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle("编辑资料")
        setDisplayBackButton()
    }

    private fun setupContent() {
        // Captured by the click listener and the upload observer. It stays null until the
        // getUserInfo observer below stores a successful result, so the avatar flow refuses to
        // start before then.
        var userInfo: UserInfoBean? = null
        binding.btnEditUserAvatar.setOnClickListener {
            if (userInfo == null) {
                showToast("上传头像错误，请退出当前页后重试！")
                return@setOnClickListener
            }
            // The gallery opens only when the denied list is empty; if any of the three
            // permissions is refused, the click does nothing further.
            requestPermissions(
                { _, deniedPermissions ->
                    if (deniedPermissions.isEmpty()) {
                        SimplePictureSelector.newDefaultSelector(PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()))
                            .isCamera(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isEnableCrop(true)
                            .basicUCropConfig(UCrop.Options().apply { withAspectRatio(1f, 1f) }) // 配置裁剪参数
                            .forResult(RC_SELECT_AVATAR)
                    }
                },
                *arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }

        binding.btnEditNickname.setOnClickListener {
            NicknameEditDialog().show(supportFragmentManager)
        }

        // Holds one dialog across emissions, so repeated loading responses update the same dialog
        // instead of stacking new ones.
        var uploadingDialog: UploadProgressDialog? = null
        uploadViewModel.uploadMediaReps.observe(this) { response ->
            if (response.isLoading) {
                if (uploadingDialog == null) {
                    uploadingDialog = UploadProgressDialog.newInstance()
                    uploadingDialog?.show(supportFragmentManager)
                }
                // Loading responses without data fall back to a default UploadResult for the
                // progress display.
                uploadingDialog?.setProgress(response.data ?: UploadResult())
            } else {
                // Both failure and success dismiss and clear the dialog, so the next upload
                // creates a fresh one.
                if (response.isFailed) {
                    uploadingDialog?.dismiss()
                    uploadingDialog = null

                    showToast(response.message)
                } else if (response.success()) {
                    uploadingDialog?.dismiss()
                    uploadingDialog = null

                    // Only the first uploaded URL is used; a null URL is stored as an empty string
                    // on the bean.
                    val picUrl = response.data?.imageUrls?.get(0)
                    userInfo?.avatar_url = picUrl ?: ""
                    userInfo?.also { userInfo ->
                        UserRepertory.editUserInfo(userInfo).observe(this) { result ->
                            if (!result.isLoading) {
                                // The toast appears once the save settles, whether it succeeded or
                                // failed.
                                showToast(result.message)
                            }
                            if (result.success()) {
                                showUserInfo(userInfo)
                                // The chat SDK profile is updated only after the own backend save
                                // succeeds. Its onSuccess then refreshes the cached avatar in
                                // preferences and the profile manager, and posts the change event.
                                EMClient.getInstance().userInfoManager()
                                    .updateOwnInfoByAttribute(
                                        EMUserInfo.EMUserInfoType.AVATAR_URL,
                                        picUrl,
                                        object : EMValueCallBack<String> {
                                            override fun onSuccess(value: String) {
                                                PreferenceManager.getInstance()
                                                    .setCurrentUserAvatar(picUrl)
                                                DemoHelper.getInstance().userProfileManager
                                                    .updateUserAvatar(picUrl)
                                                EaseEvent.create(
                                                    "avatar_change",
                                                    EaseEvent.TYPE.CONTACT
                                                ).apply {
                                                    message = picUrl
                                                    // postValue is the LiveData setter that may be
                                                    // called from any thread.
                                                    LiveDataBus.get().with("avatar_change").postValue(this)
                                                }
                                            }

                                            override fun onError(error: Int, errorMsg: String) {
                                                // Failure is only logged, so the backend can keep
                                                // the new avatar while the chat profile keeps the
                                                // old one.
                                                ALog.e(TAG, "设置环信头像失败 error:$error errorMsg:$errorMsg")
                                            }

                                        })
                            }
                        }
                    }
                }
            }
        }

        // Runs once during setup. It fills the captured userInfo that both the avatar button and
        // the save step depend on.
        UserRepertory.getUserInfo().observe(this) { response ->
            if (response.success() && response.data != null) {
                userInfo = response.data
                showUserInfo(response.data!!)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored.
        if (requestCode == RC_SELECT_AVATAR && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            // Single selection mode yields at most one item, so the first item is the chosen
            // image.
            if (list.size > 0) {
                val media = MediaVO.toMediaUri(list[0])
                uploadViewModel.uploadImages(media)
            }
        }
    }

    private fun showUserInfo(userInfo: UserInfoBean) {
        binding.tvNickname.text = userInfo.nickname
        // The placeholder and the error image are the same drawable, so a missing or failing URL
        // shows the default image.
        Glide.with(this)
            .load(userInfo.avatar_url)
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(binding.ivUserAvatar)
    }
}

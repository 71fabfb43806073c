/*
 * Bottom-anchored dialog that shares a ShareData page link to WeChat chat, WeChat Moments, QQ or
 * Qzone, then closes. shareData must be assigned before any share button is tapped, and it is
 * saved to and restored from the instance state so it survives recreation. An optional
 * OnActionListener receives one of the TYPE constants: the WeChat buttons report it before
 * sharing, while the QQ buttons report it only when the share completes.
 */
package com.android.box.ui.common

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.ToastUtils
import com.android.box.basis.share.qq.TencentApi
import com.android.box.basis.share.wechat.WeChatApi
import com.android.box.databinding.CommonDialogShareBinding
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.Serializable

/**
 * ShareDialogFragment
 */
class ShareDialogFragment : BaseBindingDialogFragment<CommonDialogShareBinding>() {

    /**
     * Serializable so that the whole object fits in a Bundle under KEY_SHARE_DATA.
     */
    data class ShareData(var title: String,
                         var desc: String,
                         var imageUrl: String,
                         var jumpUrl: String) :
        Serializable
    interface OnActionListener {
        fun onAction(type: Int)
    }

    /**
     * Built on the first QQ or Qzone tap, using the activity attached at that moment.
     */
    private val tencentApi: TencentApi by lazy {
        TencentApi(activity)
    }

    var shareData: ShareData? = null
    private var actionListener: OnActionListener? = null

    fun setOnActionListener(l: OnActionListener) :  ShareDialogFragment {
        actionListener = l
        return this
    }

    override fun getFixedWidthPercent(): Float {
        return 1f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value set by the caller takes precedence; only when none was set is it read back, and
        // a missing or non-ShareData entry leaves it null.
        if (shareData == null) {
            shareData = savedInstanceState?.getSerializable(KEY_SHARE_DATA) as? ShareData
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_SHARE_DATA, shareData)
    }

    override fun onStart() {
        super.onStart()
        // Gravity is set here because the dialog's window exists by this point.
        dialog?.run {
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.btnShareWechat.setOnClickListener {
            // Reported before the share call, so the listener hears about the tap whether or not
            // WeChat finishes the share.
            actionListener?.run { onAction(TYPE_WECHAT_FRIEND) }
            // 0: 微信会话
            WeChatApi.getInstance().shareWebpageToWx(WeChatApi.SCENE_FRIEND,
                shareData!!.imageUrl, shareData!!.title, shareData!!.desc,  shareData!!.jumpUrl)
            dismiss()
        }
        binding.btnShareMoments.setOnClickListener {
            actionListener?.run { onAction(TYPE_WECHAT_MOMENTS) }
            // 1: 朋友圈
            WeChatApi.getInstance().shareWebpageToWx(WeChatApi.SCENE_MOMENTS,
                shareData!!.imageUrl, shareData!!.title, shareData!!.desc, shareData!!.jumpUrl)

            dismiss()
        }
        binding.btnShareQq.setOnClickListener {
            // The dialog closes right after starting the share, and the result arrives later
            // through this listener, which reports TYPE_QQ only on completion and shows a toast on
            // error.
            tencentApi.setShareQQ(shareData!!.title, shareData!!.desc, shareData!!.imageUrl, shareData!!.jumpUrl, object : IUiListener {
                override fun onComplete(p0: Any?) {
                    actionListener?.run { onAction(TYPE_QQ) }
                }

                override fun onError(p0: UiError?) {
                    ToastUtils.showToast("分享到QQ好友错误")
                }

                override fun onCancel() {
                }

                override fun onWarning(p0: Int) {
                }
            })
            dismiss()
        }
        binding.btnShareQzone.setOnClickListener {
            // Same flow as the QQ button, but it reports TYPE_QZONE on completion.
            tencentApi.setShareQzone(shareData!!.title, shareData!!.desc, shareData!!.imageUrl, shareData!!.jumpUrl, object : IUiListener {
                override fun onComplete(p0: Any?) {
                    actionListener?.run { onAction(TYPE_QZONE) }
                }

                override fun onError(p0: UiError?) {
                    ToastUtils.showToast("分享到QQ空间错误")
                }

                override fun onCancel() {
                }

                override fun onWarning(p0: Int) {
                }
            })
            dismiss()
        }

    }

    /**
     * Action codes passed to OnActionListener.onAction, one per share target, numbered 1 to 4.
     */
    companion object {
        /* 微信好友 */
        const val TYPE_WECHAT_FRIEND = 0x1

        /* 朋友圈 */
        const val TYPE_WECHAT_MOMENTS = 0x2

        /* QQ */
        const val TYPE_QQ = 0x3

        /* QQ 空间 */
        const val TYPE_QZONE = 0x4

        private const val KEY_SHARE_DATA = "share_data"

        /**
         * Creates an instance with shareData unset.
         */
        fun newInstance(): ShareDialogFragment {
            return ShareDialogFragment()
        }
    }

}

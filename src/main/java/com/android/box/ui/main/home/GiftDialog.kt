/*
 * Full-width dialog at the bottom of the screen that shows and copies a gift code. The first copy
 * tap requests the code from AppRepertory and observes the result. A successful result is cached
 * in gift, so later taps copy at once with no request. A loading result that already carries a
 * code fills the text, success also copies it and shows a toast, and failure shows the result
 * message.
 */
package com.android.box.ui.main.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.ClipboardUtils
import com.android.basis.util.ToastUtils
import com.android.box.bean.GiftBean
import com.android.box.data.app.AppRepertory
import com.android.box.databinding.MainHomeGiftCodeDialogBinding

class GiftDialog : BaseBindingDialogFragment<MainHomeGiftCodeDialogBinding>() {
    /**
     * Stays null until a success arrives, which is why the copy button keeps fetching until then.
     */
    private var gift: GiftBean? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * 1.0f asks the base dialog for the full screen width.
     */
    override fun getFixedWidthPercent(): Float {
        return 1.0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnCopy.setOnClickListener {
            // Code already fetched: copy it straight away
            if (gift != null) {
                ClipboardUtils.copyText(requireContext(), gift?.gift_code)
                ToastUtils.showToast("助手码已复制")
                return@setOnClickListener
            }
            // Each tap made before a success starts its own request and adds another observer tied
            // to the dialog.
            val liveData = AppRepertory.getGift()
            liveData.observe(this@GiftDialog) { result ->
                if (result.isLoading) {
                    // Only the text is updated here; copying and caching wait for the success
                    // branch.
                    if (result.data != null && result.data?.gift_code != null) {
                        binding.tvGiftCode.text = result.data?.gift_code
                    }
                } else if (result.success()) {
                    gift = result.data
                    binding.tvGiftCode.text = result.data?.gift_code
                    ClipboardUtils.copyText(requireContext(), result.data?.gift_code)
                    ToastUtils.showToast("助手码已复制")
                } else if (result.isFailed) {
                    ToastUtils.showToast(result.message)
                }
            }
        }
    }
}

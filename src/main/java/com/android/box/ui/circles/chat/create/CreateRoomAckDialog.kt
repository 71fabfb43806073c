/*
 * Shows a bound dialog whose commit button calls the optional listener and then dismisses itself;
 * if no listener is set, tapping commit only closes the dialog.
 */
package com.android.box.ui.circles.chat.create

import android.os.Bundle
import android.view.View
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.box.databinding.CirclesChatCreateRoomAckDialogBinding

/**
 * 创建公会公告对话框
 */
class CreateRoomAckDialog : BaseBindingDialogFragment<CirclesChatCreateRoomAckDialogBinding>() {

  var listener: OnDialogListener? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.btnCommit.setOnClickListener {
      listener?.onCommit()
      dismiss()
    }
  }

  interface OnDialogListener {
    fun onCommit()
  }
}

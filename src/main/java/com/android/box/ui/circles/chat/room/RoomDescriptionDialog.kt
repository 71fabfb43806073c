/*
 * Dialog that shows the group description from the app configs and closes on its commit button.
 * The text is replaced only when the configs, their data and group_description are all non-null.
 */
package com.android.box.ui.circles.chat.room

import android.os.Bundle
import android.view.View

import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.box.data.app.AppRepertory
import com.android.box.databinding.CirclesChatRoomDescriptionDialogBinding

class RoomDescriptionDialog: BaseBindingDialogFragment<CirclesChatRoomDescriptionDialogBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCommit.setOnClickListener {
            dismiss()
        }
        AppRepertory.getConfigs().observe(this) {
            it?.data?.let {
                it.group_description?.let {
                    binding.tvDescription.text = it
                }
            }
        }
    }
}

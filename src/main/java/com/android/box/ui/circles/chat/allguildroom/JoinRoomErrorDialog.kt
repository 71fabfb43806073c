/*
 * Shows the dialog laid out by its binding. Its commit button is the only control wired here, and
 * it just dismisses the dialog.
 */
package com.android.box.ui.circles.chat.allguildroom

import android.os.Bundle
import android.view.View
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.box.databinding.CirclesChatAllRoomJoinErrorDialogBinding

class JoinRoomErrorDialog : BaseBindingDialogFragment<CirclesChatAllRoomJoinErrorDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCommit.setOnClickListener {
            dismiss()
        }
    }
}

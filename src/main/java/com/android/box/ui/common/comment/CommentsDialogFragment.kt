/*
 * Bottom sheet-style dialog that hosts a CommentFragment inside its container layout. It is sized
 * to the full width and 0.65 of the height through the base class's fixed-size hooks. Instances
 * come only from newInstance, since the constructor is private.
 */
package com.android.box.ui.common.comment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.basis.app.dialog.BaseFixedDialogFragment
import com.android.box.R
import com.android.box.ui.common.comment.comments.CommentFragment

class CommentsDialogFragment private constructor() : BaseFixedDialogFragment() {
    /**
     * Created on first use and kept for the life of this dialog object, so the same
     * CommentFragment is placed again whenever the view is recreated.
     */
    private val commentFragment by lazy { CommentFragment() }

    override fun getDialogTheme(): Int {
        return R.style.Custom_Dialog_BackgroundTransparent
    }

    override fun onStart() {
        // If there is no dialog or window yet, the ?. chain skips this assignment.
        dialog?.window?.attributes?.windowAnimations = R.style.Custom_Animation_BottomDialog
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_comments, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child fragment goes into R.id.container of the inflated common_dialog_comments
        // layout.
        replaceFragment(R.id.container, commentFragment)
    }

    override fun getFixedWidthPercent(): Float {
        return 1.0f
    }

    override fun getFixedHeightPercent(): Float {
        return 0.65f
    }

    companion object {
        fun newInstance(): CommentsDialogFragment {
            return CommentsDialogFragment()
        }
    }
}

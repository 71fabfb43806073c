/*
 * Bottom dialog that shows a web comment page in a WebFragment, with a BottomBar for writing a new
 * comment. The page URL is the caller's URL followed by the current user token. When the dialog is
 * dismissed, the web fragment's state is saved; the next time the view is created, that state is
 * restored before the fragment is placed again. Text submitted from the bottom bar goes to
 * commentSubmitListener.
 */
package com.android.box.ui.common.comment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.android.basis.app.dialog.BaseFixedDialogFragment
import com.android.basis.app.web.WebFragment
import com.android.box.R
import com.android.box.data.user.local.UserSource
import com.android.box.widget.BottomBar

class UrlCommentsDialogFragment : BaseFixedDialogFragment() {
    var commentSubmitListener: OnCommentSubmitListener? = null
        set(value) {
            field = value
        }
    /**
     * This holds the WebFragment state between a dismiss and the next onViewCreated of the same
     * instance.
     */
    private var fragmentSavedState: Fragment.SavedState? = null
    /**
     * The URL is built once on first access as "<param_url>/token/<token>". For example, "x" with
     * token "t" gives "x/token/t". A token change afterwards is not picked up by this instance.
     */
    private val commentFragment by lazy { WebFragment.newInstance("${arguments?.getString("param_url")}/token/${UserSource.getToken()}") }

    override fun getDialogTheme(): Int {
        return R.style.Custom_Dialog_BackgroundTransparent
    }

    override fun onStart() {
        dialog?.window?.attributes?.windowAnimations = R.style.Custom_Animation_BottomDialog
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_comments, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setInitialSavedState must run while the fragment is not added, so it comes before
        // replaceFragment.
        fragmentSavedState?.apply {
            commentFragment.setInitialSavedState(this)
        }

        replaceFragment(R.id.container, commentFragment)

        val bottomBar = view.findViewById<BottomBar>(R.id.bottom_bar)
        // The avatar is set only when a user is present; otherwise the bar keeps its default.
        UserSource.getUser()?.let { bottomBar.setAvatarUrl(it.avatar_url) }
        bottomBar.setFragmentManager(childFragmentManager)
        // The first callback argument is ignored, and only the text is forwarded.
        bottomBar.setEditSubmitListener { _, s ->
            commentSubmitListener?.onSubmit(s)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The state is saved before super.onDismiss, while commentFragment is still attached to
        // childFragmentManager.
        fragmentSavedState = childFragmentManager.saveFragmentInstanceState(commentFragment)
        super.onDismiss(dialog)
    }

    override fun getFixedWidthPercent(): Float {
        return 1.0f
    }

    override fun getFixedHeightPercent(): Float {
        return 0.65f
    }

    companion object {
        /**
         * The URL is stored under "param_url", the key the lazy commentFragment reads.
         */
        fun newInstance(url: String): UrlCommentsDialogFragment {
            val fragment = UrlCommentsDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("param_url", url)
            }
            return fragment
        }
    }

    interface OnCommentSubmitListener {
        fun onSubmit(content: String)
    }
}

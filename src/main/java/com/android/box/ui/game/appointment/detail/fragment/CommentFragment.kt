/*
 * Shows a web page whose URL gets the user's token appended as a path segment: a base "u" loads as
 * "u/token/" followed by the token. newInstance stores the game id and the URL as arguments.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.os.Bundle
import com.android.basis.app.web.WebFragment
import com.android.box.R
import com.android.box.data.user.local.UserSource

class CommentFragment : WebFragment() {

    override fun getContentLayoutRes(): Int {
        return R.layout.game_appointment_detail_comment_fragment
    }

    override fun loadUrl(url: String?) {
        super.loadUrl("$url/token/${UserSource.getToken()}")
    }


    companion object {

        fun newInstance(id: Int, url: String): CommentFragment {
            return CommentFragment().apply {
                arguments = Bundle().apply {
                    putInt("PARAM_ID", id)
                    putString("param_url", url)
                }
            }
        }
    }
}

/*
 * Web fragment that shows a page in its own layout. newInstance passes the given URL, which may be
 * null, as its only argument.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.os.Bundle
import com.android.basis.app.web.WebFragment
import com.android.box.R

class GameGuideFragment : WebFragment() {

    override fun getContentLayoutRes(): Int {
        return R.layout.game_detail_guide_fragment
    }

    companion object {

        fun newInstance(url: String?): GameGuideFragment {
            return GameGuideFragment().apply {
                arguments = Bundle().apply {
                    putString("param_url", url)
                }
            }
        }
    }
}

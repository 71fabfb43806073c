/*
 * Shows the blocking-rules web page inside a WebFragment with its own layout. newInstance builds
 * the page URL from a string resource through Configs.getWebUrl and stores it in the fragment
 * arguments under "param_url".
 */
package com.android.box.ui.game.breakrules.fragment

import android.os.Bundle
import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.basis.app.web.WebFragment
import com.android.box.R

class BlockRulesFragment : WebFragment() {

    override fun getContentLayoutRes(): Int {
        return R.layout.game_breakrules_block_rules_fragment
    }

    companion object {
        /**
         * The URL is resolved when the instance is created, not when the page is shown.
         */
        fun newInstance(): BlockRulesFragment {
            val fragment = BlockRulesFragment()
            val args = Bundle()
            args.putString(
                "param_url",
                Configs.instance()
                    .getWebUrl(BasisApp.getApplication().getString(R.string.breakrules_block_rules_url))
            )
            fragment.arguments = args
            return fragment
        }
    }
}

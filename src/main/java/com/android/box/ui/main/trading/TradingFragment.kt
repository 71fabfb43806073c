/*
 * Shows a trading screen with one button. The button opens WebActivity with a fixed title literal
 * and the URL from the home_trading_lzst_url string resource. lazyInit does nothing.
 */
package com.android.box.ui.main.trading

import android.os.Bundle

import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.app.web.WebActivity
import com.android.box.R
import com.android.box.databinding.MainTradingFragmentBinding

class TradingFragment : BaseLazyBindingFragment<MainTradingFragmentBinding>() {
    companion object {
        fun newInstance(): TradingFragment {
            return TradingFragment()
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        binding.btnLzstTrading.setOnClickListener {
            startActivity(
                WebActivity.getIntent(
                    "龙之神途",
                    getString(R.string.home_trading_lzst_url)
                )
            )
        }
    }

    /**
     * There is no data to load on first show, because all setup happens in init.
     */
    override fun lazyInit() {
    }
}

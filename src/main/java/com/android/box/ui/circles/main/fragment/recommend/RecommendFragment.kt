/*
 * Lazy-binding fragment whose init and lazyInit hooks are both empty, so it adds no behaviour of
 * its own beyond what its base class does.
 */
package com.android.box.ui.circles.main.fragment.recommend

import android.os.Bundle
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.databinding.MainTradingFragmentBinding

/**
 * RecommendFragment
 */
class RecommendFragment : BaseLazyBindingFragment<MainTradingFragmentBinding>() {

    override fun init(savedInstanceState: Bundle?) {}

    override fun lazyInit() {}


    companion object {
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

}

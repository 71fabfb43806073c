/*
 * Provides a blank placeholder page whose init and lazyInit hooks both do nothing; newInstance
 * builds a fresh instance on each call, so every pager tab owns its own fragment.
 */
package com.android.box.ui.gameplayer.welfarecenter.fragment

import android.os.Bundle

import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.databinding.CommonEmptyFragmentBinding

/**
 * 空页面
 */
class EmptyFragment : BaseLazyBindingFragment<CommonEmptyFragmentBinding>() {
    companion object {
        /**
         * @return a new instance of fragment
         */
        fun newInstance(): EmptyFragment {
            return EmptyFragment()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun lazyInit() {
    }

}

/*
 * Shows a vertical, spaced list of help entries for one type inside a parent
 * CustomerServiceFragment, and opens a tapped link in WebActivity. The type comes from the
 * arguments that newInstance writes. lazyInit asks FaqViewModel for that type. The observer set up
 * in init then fills the adapter and copies the same data to the activity-scoped
 * CustomerServiceViewModel. onResume and onPause compare a stored counter with the parent's main
 * tab change index and clear the adapter's choices whenever it has moved.
 */
package com.android.box.ui.main.customerservice

import android.os.Bundle
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.basis.app.web.WebActivity
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.bean.home.HomeServiceBean
import com.android.box.databinding.BaseRecyclerBinding
import androidx.recyclerview.widget.LinearLayoutManager

class FaqFragment : BaseLazyBindingFragment<BaseRecyclerBinding>() {

    /**
     * The fallback of 1 applies only when arguments is null; a bundle without the key gives
     * getInt's default of 0 instead.
     */
    private val type: Int by lazy { arguments?.getInt("PARAM_TYPE") ?: 1 }
    private val activityViewModel: CustomerServiceViewModel by lazy {
        getViewModelActivityProvider(
            CustomerServiceViewModel::class.java
        )
    }
    private val viewModel: FaqViewModel by lazy { getViewModel(FaqViewModel::class.java) }
    private val adapter: FaqAdapter by lazy {
        FaqAdapter().apply {
            onItemUrlClickListener = object : FaqAdapter.OnItemUrlClickListener {
                override fun onItemUrlClick(position: Int, url: String) {
                    startActivity(WebActivity.getIntent(url))
                }
            }
        }
    }
    /**
     * Starts at 0, so the first resume clears choices whenever the parent's index is already
     * non-zero.
     */
    private var mainTabChangeIndex = 0

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val decoration = SpaceDividerItemDecoration(LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(5f))
        binding.recycler.addItemDecoration(decoration)
        binding.recycler.adapter = adapter

        // Only successful results are handled, so a failed load leaves the list and the shared
        // value untouched. The cast fails at runtime unless homeServiceReps really is a
        // SingleLiveEvent.
        viewModel.faqReps.observe(this) { result ->
            if (result.success()) {
                (activityViewModel.homeServiceReps as SingleLiveEvent<HomeServiceBean?>).value =
                    result.data
                val data = result.data
                // A null body or null faqs list is passed straight to setNewData.
                adapter.setNewData(data?.faqs)
            }
        }
    }

    // Collapses the expanded items once the parent's main tab has changed.
    override fun onResume() {
        super.onResume()
        // Both casts require a CustomerServiceFragment parent; any other parent, or none, throws
        // here.
        if (mainTabChangeIndex != (parentFragment as CustomerServiceFragment).getMainTabChangeIndex()) {
            mainTabChangeIndex = (parentFragment as CustomerServiceFragment).getMainTabChangeIndex()
            adapter.clearChoices()
        }
    }

    /**
     * Same check as onResume, run before super so that choices are cleared while the fragment
     * still counts as resumed.
     */
    override fun onPause() {
        if (mainTabChangeIndex != (parentFragment as CustomerServiceFragment).getMainTabChangeIndex()) {
            mainTabChangeIndex = (parentFragment as CustomerServiceFragment).getMainTabChangeIndex()
            adapter.clearChoices()
        }
        super.onPause()
    }

    override fun lazyInit() {
        viewModel.getFaqs(type)
    }


    companion object {
        fun newInstance(type: Int): FaqFragment {
            val fragment = FaqFragment()
            val bundle = Bundle()
            // Written under the key that the type property reads back.
            bundle.putInt("PARAM_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

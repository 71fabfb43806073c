/*
 * Shows the user's past feedback entries in a pull-to-refresh list and opens the detail screen for
 * a tapped entry. Loading runs only through the refresh listener, which asks the view model for
 * history. The view model's LiveData result then ends the refresh, goes to ResultHandler and, on
 * success, replaces the adapter's data.
 */
package com.android.box.ui.customerservice.feedback

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.R
import com.android.box.databinding.BasePageRecyclerBinding
import com.android.box.http.loader.ResultHandler

/**
 * 反馈历史界面。
 */
class FeedbackHistoryActivity : BaseAppbarBindingActivity<BasePageRecyclerBinding>() {

    private val viewModel by lazy { getViewModel(FeedbackHistoryViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_customer_service_feedback_history)
        setDisplayBackButton()
    }

    private fun setupContent() {
        val adapter = FeedbackHistoryAdapter()
        // getItem can yield null for a position outside the data, so only a non-null entry starts
        // the detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                FeedbackDetailActivity.startActivity(context, it)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Dividers are inset 8dp at the edges, and none is drawn after the last row.
        decoration.setEdgeMargin(ConvertUtils.dp2px(8f))
        decoration.setShowLastDivider(false)
        binding.recycler.addItemDecoration(decoration)
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getFeedbackHistory()
        }
        // onCreate never calls getFeedbackHistory directly, so the first load depends on this auto
        // refresh reaching the listener above.
        binding.refreshLayout.autoRefresh()

        viewModel.feedbackHistoryReps.observe(this) {
            binding.refreshLayout.finishRefresh()
            ResultHandler.handleNoneLoading(this, it)
            // On failure the list keeps whatever it showed before, while the refresh indicator is
            // still stopped above.
            if (it.success()) {
                adapter.setNewData(it.data)
            }
        }
    }


}

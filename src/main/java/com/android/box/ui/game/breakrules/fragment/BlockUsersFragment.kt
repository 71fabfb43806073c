/*
 * Shows blocked users in a paged list with pull to refresh. A RefreshPageComponent owns the
 * adapter and asks for data in two cases: a refresh or the first load, and each later page. Both
 * requests go through the view model and then convertPageResult. On success that step shows the
 * list title and turns the response into a BasePageBean. init sets up the recycler and the
 * component. lazyInit finishes the component's setup and then sends the first request.
 */
package com.android.box.ui.game.breakrules.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.breakrules.BlockUserBean
import com.android.box.bean.game.breakrules.BlockUserPageBean
import com.android.box.databinding.GameBlockUsersBinding
import com.android.box.http.datasource.Result

class BlockUsersFragment : BaseLazyBindingFragment<GameBlockUsersBinding>() {

    /**
     * Lazy, so the view model is fetched on first use rather than while the fragment is being
     * constructed.
     */
    private val viewModel: BlockUsersViewModel by lazy {
        getViewModel<BlockUsersViewModel>(BlockUsersViewModel::class.java)
    }

    private val pageComponent = object : RefreshPageComponent<BlockUserBean>() {
        override fun createAdapter(): BlockUsersAdapter {
            return BlockUsersAdapter()
        }

        override fun acquireRefreshData(): LiveData<Result<BasePageBean<BlockUserBean>>> {
            // A refresh always reloads from page 1, whatever page was last loaded.
            return convertPageResult(viewModel.getNextPageData(1))
        }

        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<BlockUserBean>>> {
            return convertPageResult(viewModel.getNextPageData(page))
        }
    }

    // Shows the list title on success and maps the response to a plain page bean.
    private fun convertPageResult(source: LiveData<Result<BlockUserPageBean<BlockUserBean>>>): LiveData<Result<BasePageBean<BlockUserBean>>> {
        // Each request adds an observer on its own source LiveData, tied to the fragment's
        // lifecycle, so the title is updated by whichever request succeeds.
        source.observe(this) {
            if (it.success()) {
                binding.tvBlockUsersTitle.visibility = View.VISIBLE
                // If jsjytitle is missing, the title is made visible but left empty.
                binding.tvBlockUsersTitle.text = it.data?.jsjytitle ?: ""
            }
        }
        // The mapped LiveData is what the page component observes. Result.map converts the payload
        // with newPageBean, and a null payload stays null through the ?. call.
        return Transformations.map(source) {
            Result.map(it) {
                it?.newPageBean()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let {
            ContextCompat.getDrawable(it, R.drawable.divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
        }
        dividerItemDecoration.setEdgeMargin(ConvertUtils.dp2px(5f))
        // No divider is drawn below the last row.
        dividerItemDecoration.setShowLastDivider(false)
        binding.recycler.addItemDecoration(dividerItemDecoration)
        // Ties the component to the fragment, the refresh layout and the recycler. This must run
        // before lazyInit uses the component.
        pageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        // lazyInitialize comes before requestData, so the component is fully set up before the
        // first page is requested.
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }

    companion object {
        fun newInstance(): BlockUsersFragment {
            return BlockUsersFragment()
        }
    }
}

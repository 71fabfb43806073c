/*
 * Lets the user look up blocked roles by game version. init sets up the recycler with an empty
 * view and observes the view model's blockUsersReps. A successful result hides the FAQ panel,
 * shows the results panel and replaces the list. The view model and a UIListener are bound into
 * the layout, which calls the listener to open the version picker or the customer-service page.
 * lazyInit loads the FAQ through viewModel.getFaq.
 */
package com.android.box.ui.game.breakrules.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.app.web.WebActivity
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.R
import com.android.box.databinding.GameQueryBlockUserBinding
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.GameVersionDialogFragment

class QueryBlockUserFragment : BaseLazyBindingFragment<GameQueryBlockUserBinding>() {

    private val viewModel: QueryBlockUserViewModel by lazy {
        getViewModel(QueryBlockUserViewModel::class.java)
    }

    private val adapter: QueryBlockUserAdapter by lazy {
        QueryBlockUserAdapter()
    }

    /**
     * Kept after first creation so that later taps reuse the same dialog instead of building a new
     * one.
     */
    private var gameVersionDialog: GameVersionDialogFragment? = null

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let {
            ContextCompat.getDrawable(it, R.drawable.divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
        }
        dividerItemDecoration.setEdgeMargin(ConvertUtils.dp2px(5f))
        dividerItemDecoration.setShowLastDivider(false)
        binding.recycler.addItemDecoration(dividerItemDecoration)
        binding.recycler.adapter = adapter
        // setEmptyView by layout id inflates against the recycler the adapter is bound to, so the
        // binding must come first.
        adapter.bindToRecyclerView(binding.recycler)
        adapter.setEmptyView(R.layout.view_empty)
        viewModel.blockUsersReps.observe(this) {
            // Every result, success or failure, is passed to ResultHandler; the panels and list
            // change only on success.
            ResultHandler.handle(this, it)
            if (it.success()) {
                binding.layoutFaq.visibility = View.GONE
                binding.layoutBlockUsers.visibility = View.VISIBLE
                // A null block_user_info clears the list, which shows the empty view.
                adapter.setNewData(it.data?.block_user_info)
            }
        }
        binding.viewModel = viewModel
        // Both binding variables are set after the observer, so layout-driven calls reach a fully
        // set up view model and listener.
        binding.uiListener = getUIListener()
    }

    override fun lazyInit() {
        viewModel.getFaq()
    }

    private fun getUIListener(): UIListener {
        return object : UIListener {
            override fun onShowGameVersionDialog() {
                // The dialog, including its "query all" item, is built only on the first tap.
                if (gameVersionDialog == null) {
                    gameVersionDialog = GameVersionDialogFragment().addQueryAllItem()
                        .setDialogListener(object : GameVersionDialogFragment.OnDialogListener {
                            override fun onSelectVersion(game: String?) {
                                // A null selection is passed on as an empty string, and the dialog
                                // closes after any selection.
                                viewModel.setGameVersion(game ?: "")
                                gameVersionDialog?.dismiss()
                            }
                        })
                }
                gameVersionDialog?.show(childFragmentManager)
            }

            override fun onClickCustomerService() {
                // Does nothing while the customer-service URL is null or empty.
                if (!TextUtils.isEmpty(viewModel.blockCustomerService.value)) {
                    startActivity(WebActivity.getIntent(viewModel.blockCustomerService.value ?: ""))
                }
            }
        }
    }

    companion object {
        fun newInstance(): QueryBlockUserFragment {
            return QueryBlockUserFragment()
        }
    }
}

/*
 * Shows one paged, pull-to-refresh list of championships for the team or person type read from the
 * fragment's arguments. The refresh page component builds the adapter and asks the view model for
 * pages. init wires it to the binding's refresh layout and recycler view, and lazyInit later
 * prepares it and fires the first request.
 */
package com.android.box.ui.game.championship.list.fragment

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.ChampionshipBean
import com.android.box.databinding.BasePageRecyclerBinding
import com.android.box.http.datasource.Result
import com.android.box.ui.game.championship.detail.ChampionshipDetailActivity
import com.android.box.ui.game.championship.detail.ExtraInfo
import com.android.box.R

class ChampionshipFragment : BaseLazyBindingFragment<BasePageRecyclerBinding>() {
    companion object {
        const val TYPE_TEAM = 1
        const val TYPE_PERSON = 2

        /**
         * Stores the type under PARAM_TYPE, the same key the lazy type property reads back.
         */
        fun newInstance(type: Int): ChampionshipFragment {
            val fragment = ChampionshipFragment()
            val bundle = Bundle()
            bundle.putInt("PARAM_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to TYPE_TEAM when there are no arguments. Because it is lazy, it is read only on
     * first use, which comes after newInstance has set the arguments.
     */
    private val type: Int by lazy { arguments?.getInt("PARAM_TYPE") ?: TYPE_TEAM }
    private val mViewModel by lazy { getViewModel(ChampionshipViewModel::class.java) }

    private val mPageComponent =
        object : RefreshPageComponent<ChampionshipBean>() {

            override fun createAdapter(): ChampionshipAdapter {
                val adapter = ChampionshipAdapter(type)
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item = (adapter as ChampionshipAdapter).getItem(position)
                    context?.let {
                        ChampionshipDetailActivity.startActivity(
                            it,
                            getString(R.string.title_championship),
                            item?.detailUrl ?: "",
                            item?.toExtraInfo() ?: ExtraInfo()
                        )
                    }

                }
                return adapter
            }

            override fun acquireRefreshData(): LiveData<Result<BasePageBean<ChampionshipBean>>> {
                // A refresh always starts again at page 1, while later pages come through
                // acquirePageData.
                return mViewModel.getNextPageData(type, 1)
            }

            override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<ChampionshipBean>>> {
                return mViewModel.getNextPageData(type, page)
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        mPageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        mPageComponent.lazyInitialize(this)
        mPageComponent.requestData()
    }
}

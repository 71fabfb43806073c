/*
 * Shows a paged, pull-to-refresh list of player rank entries. onCreate sets the toolbar, then
 * binds the page component to the refresh layout and recycler and starts the first request. The
 * component builds the adapter and fetches every page through the view model's single paging
 * method. Tapping an entry opens it in a web page or in the detail screen, depending on the entry.
 */
package com.android.box.ui.game.playerrank.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.PlayerRankBean
import com.android.box.databinding.GamePlayerRankActivityBinding
import com.android.box.http.datasource.Result
import com.android.box.ui.common.TencentWebActivity
import com.android.box.ui.game.playerrank.detail.PlayerRankDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class PlayerRankActivity : BaseAppbarBindingActivity<GamePlayerRankActivityBinding>() {
    private val mViewModel: PlayerRankViewModel by lazy { getViewModel(PlayerRankViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        title = "名人堂"
        setDisplayBackButton()
    }

    private fun setupContent() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The component gets the refresh layout and recycler here, before the data is requested on
        // the following lines.
        mPageComponent.initialize(this, binding.refreshLayout, binding.recycler)
        mPageComponent.lazyInitialize(this)
        mPageComponent.requestData()
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate reaches
     * setupContent.
     */
    private val mPageComponent = object : RefreshPageComponent<PlayerRankBean>() {
        override fun createAdapter(): PlayerRankAdapter {
            return PlayerRankAdapter().apply {
                val activity = this@PlayerRankActivity
                // getItem can return null for the position; apply then skips both branches and the
                // tap does nothing.
                setOnItemClickListener { _, _, position ->
                    getItem(position)?.apply {  //判断数据
                        //公开地址跳转web页面，否则打开详情页
                        if (isPublicUrl()) {
                            // Passes the entry's title, detail URL and share data, so the web page
                            // can share the same entry.
                            TencentWebActivity.startActivity(activity.context, title, getDetailUrl(), toShareData())
                        } else {
                            PlayerRankDetailActivity.startActivity(activity, this)
                        }
                    }
                }
            }
        }

        override fun acquireRefreshData(): LiveData<Result<BasePageBean<PlayerRankBean>>> {
            // A refresh always restarts from page 1 through the same call used for later pages.
            return mViewModel.getNextPageData(1)
        }

        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<PlayerRankBean>>> {
            return mViewModel.getNextPageData(page)
        }
    }
}

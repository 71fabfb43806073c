/*
 * Shows a paged, pull-to-refresh list of games open for appointment or, when started with
 * PARAM_IS_MINE set to true, only the games the user has already booked. A RefreshPageComponent
 * holds the adapter and the paging. It asks the view model for page 1 on refresh and for a given
 * page when loading more, and isMine picks the data source. onCreate sets the layout, the toolbar
 * and then the list, and the list setup makes the first request. Appointment change events from
 * the event bus update the matching loaded row in place.
 */
package com.android.box.ui.game.appointment.list

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.GameInfoBean
import com.android.box.databinding.GameAppointmentActivityBinding
import com.android.box.event.ui.AppointmentEventBus
import com.android.box.http.datasource.Result
import com.android.box.ui.game.appointment.detail.AppointmentDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 游戏预约列表页面。
 */
class AppointmentActivity : BaseAppbarBindingActivity<GameAppointmentActivityBinding>() {

    companion object {

        // 参数，我是否已预约的游戏
        private const val PARAM_IS_MINE = "PARAM_IS_MINE"

    }

    private val viewModel by lazy { getViewModel(AppointmentViewModel::class.java) }

    /**
     * A missing intent or a missing extra both give false, so by default the screen shows the full
     * appointment list.
     */
    private val isMine by lazy { intent?.getBooleanExtra(PARAM_IS_MINE, false) ?: false }

    /**
     * This object is built with the activity, but its methods read viewModel and isMine lazily, so
     * neither is created until the component first calls them.
     */
    private val pageComponent: RefreshPageComponent<GameInfoBean> =
        object : RefreshPageComponent<GameInfoBean>() {

            override fun createAdapter(): AppointmentAdapter {
                val adapter = AppointmentAdapter()
                // A row tap passes the tapped bean to the detail screen under the literal key
                // PARAM_DATA.
                adapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("PARAM_DATA", adapter.getItem(position))
                    IntentUtils.startActivity(this@AppointmentActivity, AppointmentDetailActivity::class.java,
                            intent)
                }
                // A click on a row's download button opens that game's download_url in a browser.
                adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.btn_download -> {
                            IntentUtils.openBrowser(context, adapter.getItem(position)?.download_url)
                        }
                    }
                }
                return adapter
            }

            // A refresh always restarts from page 1, whatever page was loaded last.
            override fun acquireRefreshData(): LiveData<Result<BasePageBean<GameInfoBean>>> {
                return viewModel.getNextPageData(isMine, 1)
            }

            // The page number comes from the component and is passed on unchanged with isMine.
            override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<GameInfoBean>>> {
                return viewModel.getNextPageData(isMine, page)
            }

        }

    /**
     * The observer uses this activity as its lifecycle owner, so it only receives events while the
     * activity's lifecycle allows.
     */
    override fun setupEvent() {
        super.setupEvent()

        // 对应用的预约的变化事件进行监听
        AppointmentEventBus.getAppointmentChangeEvent().observe(this) { event ->
            pageComponent.adapter.data.forEachIndexed { index, gameInfoBean ->
                if (gameInfoBean.id == event.id) {
                    // Only the first loaded item with a matching id changes, because
                    // return@observe leaves the lambda right after it. For example, id 42 at index
                    // 3 gets the new appointment value and only row 3 is rebound.
                    gameInfoBean.appointment = event.appointment
                    pageComponent.adapter.notifyItemChanged(index)
                    return@observe
                }
            }
        }
    }

    /**
     * The layout must be set before setupContent, because that step looks up views with
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_appointment_activity)
        setupToolbar()
        setupContent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu's only handled item opens another instance of this screen with isMine true, and
        // that screen shows no menu, so the chain stops there.
        if (!isMine) {
            // 当前的页面并不是我的预约页面时才显示菜单
            menuInflater.inflate(R.menu.menu_game_appointment, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_mine_appointments) {
            val intent = Intent()
            intent.putExtra(PARAM_IS_MINE, true)
            IntentUtils.startActivity(this, AppointmentActivity::class.java, intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        // The title follows isMine, so the booked list and the new-game list have different
        // titles.
        title =
                if (isMine) getString(R.string.title_mine_appointment) else getString(R.string.title_new_game_appointment)
        setDisplayBackButton()
    }

    private fun setupContent() {
        // The layout manager and the 5dp spacing are attached before initialize. The first request
        // is made last, after the component is attached to both views.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).also { refreshLayout ->
            findViewById<RecyclerView>(R.id.recycler).also { recycler ->
                recycler.layoutManager = LinearLayoutManager(this@AppointmentActivity)
                recycler.addItemDecoration(
                        SpaceDividerItemDecoration(
                                DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(5f)
                        )
                )
                pageComponent.initialize(this, refreshLayout, recycler)
                pageComponent.lazyInitialize(this)
                pageComponent.requestData()
            }
        }
    }

}

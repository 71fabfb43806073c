/*
 * Lists the battle reports for one game. The list is fetched the first time the fragment is shown
 * lazily, and the list result drives the loading and retry layouts. The arguments from newInstance
 * fix the type and the game id. Type 1 selects appointment reports and any other value selects
 * game-version reports. Tapping a row's status button sends a notify request. On success the
 * returned status replaces the row's status and the row is redrawn.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.R
import com.android.box.bean.game.BattleRewardBean
import com.android.box.databinding.BaseRecyclerBinding
import com.android.box.event.ui.AppointmentEvent
import com.android.box.event.ui.AppointmentEventBus
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.game.appointment.detail.AppointmentDetailViewModel

class BattleRewardFragment : BaseLazyBindingFragment<BaseRecyclerBinding>() {

    /**
     * Scoped through the activity provider, so writes here reach the host's
     * AppointmentDetailViewModel.
     */
    private val activityViewModel: AppointmentDetailViewModel by lazy { getViewModelActivityProvider(AppointmentDetailViewModel::class.java) }
    private val viewModel: BattleRewardViewModel by lazy { getViewModel(BattleRewardViewModel::class.java) }
    private val adapter: BattleRewardAdapter = BattleRewardAdapter()

    /**
     * The default of 1 applies only when there is no arguments bundle. A bundle without the key
     * gives 0 from getInt, which selects game-version reports.
     */
    private val type: Int by lazy { arguments?.getInt("PARAM_TYPE") ?: 1 }
    private val gameId: Int by lazy { arguments?.getInt("PARAM_ID") ?: 0 }

    override fun init(savedInstanceState: Bundle?) {
        loadingHelper?.setLoadingLayoutRes(R.layout.game_detail_view_loading)
        loadingHelper?.setLoadFailedLayoutRes(R.layout.game_detail_view_failed)
        // Retry reloads with the same game id.
        loadingHelper?.setLoadFailedRetryClickListener { viewModel.getData(gameId) }

        // This must be set before lazyInit calls getData, because getData picks its repository by
        // type.
        viewModel.type = type
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position -> battleRewardNotify(position) }
        viewModel.data.observe(this) { result ->
            ResultHandler.handleLoading(this, result)
            if (result.success()) {
                adapter.setNewData(result.data)
            }
        }
    }

    override fun lazyInit() {
        viewModel.getData(gameId)
    }

    private fun battleRewardNotify(position: Int) {
        // If getItem returns null, every value falls back to 0.
        val cid = adapter.getItem(position)?.cid ?: 0
        val id = adapter.getItem(position)?.id ?: 0
        val status = adapter.getItem(position)?.status ?: 0
        // Opened rows ignore taps, so no request is sent.
        if (status == BattleRewardBean.STATUS_OPENED) return
        if (type == 1) {
            //预约战报提醒
            viewModel.appointmentBattleRewardNotify(this, status, cid, id) {
                ResultHandler.handle(this, it)
                if (it.success()) {
                    val statusData = it.data?.status ?: 0
                    val appointment = it.data?.appointment ?: 0
                    // The item is changed in place, and notifyItemChanged makes convert redraw the
                    // label and background.
                    adapter.getItem(position)?.status = statusData
                    adapter.notifyItemChanged(position)
                    // The appointment value goes both to the activity's view model and to the
                    // event bus, keyed by the game id, so other listeners can update.
                    activityViewModel.appointmentData.value = appointment
                    AppointmentEventBus.getAppointmentChangeEvent().post(AppointmentEvent(id, appointment))
                }
            }
        } else {
            //游戏上新提醒
            viewModel.gameVersionBattleRewardNotify(this, status, cid, id) {
                ResultHandler.handle(this, it)
                if (it.success()) {
                    adapter.getItem(position)?.status = it.data?.status ?: 0
                    adapter.notifyItemChanged(position)
                }
            }

        }
    }

    companion object {
        /**
         * The keys match the ones the lazy type and gameId properties read.
         */
        fun newInstance(type: Int, id: Int): BattleRewardFragment {
            return BattleRewardFragment().apply {
                arguments = Bundle().apply {
                    putInt("PARAM_TYPE", type)
                    putInt("PARAM_ID", id)
                }
            }
        }
    }
}

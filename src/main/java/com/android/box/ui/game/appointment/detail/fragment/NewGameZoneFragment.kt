/*
 * Shows a game's new zones in a lazily loaded list and lets the user toggle a reminder on each
 * row. The type argument picks between appointment and game-version endpoints. init copies it into
 * the view model before lazyInit requests data, because the view model chooses its source by type
 * at request time. Loading states and failures go through the shared loading helper, with retry
 * wired to the same request. After a successful toggle on the appointment path, the new state is
 * also pushed to the activity view model and the appointment event bus.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.R
import com.android.box.bean.game.NewZoneBriefBean
import com.android.box.databinding.BaseRecyclerBinding
import com.android.box.event.ui.AppointmentEvent
import com.android.box.event.ui.AppointmentEventBus
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.game.appointment.detail.AppointmentDetailViewModel

class NewGameZoneFragment : BaseLazyBindingFragment<BaseRecyclerBinding>() {

    companion object {
        /**
         * Type 1 selects the appointment endpoints; any other value selects the game-version
         * endpoints.
         */
        fun newInstance(type: Int, gameId: Int): NewGameZoneFragment {
            val fragment = NewGameZoneFragment()
            val arguments = Bundle()
            arguments.putInt("PARAM_TYPE", type)
            arguments.putInt("PARAM_ID", gameId)
            fragment.arguments = arguments
            return fragment
        }
    }

    private val activityViewModel: AppointmentDetailViewModel by lazy {
        getViewModelActivityProvider(AppointmentDetailViewModel::class.java)
    }
    private val viewModel: NewGameZoneViewModel by lazy { getViewModel(NewGameZoneViewModel::class.java) }
    private val adapter: NewGameZoneAdapter = NewGameZoneAdapter()

    /**
     * The fallback 1 applies only when the arguments bundle is null; a bundle without the key
     * makes getInt return 0, which selects the game-version path.
     */
    private val type by lazy { arguments?.getInt("PARAM_TYPE") ?: 1 }
    private val gameId by lazy { arguments?.getInt("PARAM_ID") ?: 0 }

    override fun init(savedInstanceState: Bundle?) {
        loadingHelper?.setLoadingLayoutRes(R.layout.game_detail_view_loading)
        loadingHelper?.setLoadFailedLayoutRes(R.layout.game_detail_view_failed)
        // Retry re-runs the same load that lazyInit starts.
        loadingHelper?.setLoadFailedRetryClickListener {
            viewModel.getData(gameId)
        }

        // This must run before lazyInit's getData, which reads type to pick the endpoint.
        viewModel.type = type

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        adapter.setOnItemChildClickListener { _, _, position ->
            gameZoneNotify(position)
        }

        // Loading and failure results drive the loading helper; only successful results replace
        // the list contents.
        viewModel.data.observe(this, Observer { result ->
            ResultHandler.handleLoading(this, result)
            if (result.success()) {
                adapter.setNewData(result.data)
            }
        })
    }

    private fun gameZoneNotify(position: Int) {
        // If the position has no item, cid, id and status each fall back to 0.
        val cid = adapter.getItem(position)?.cid ?: 0
        val id = adapter.getItem(position)?.id ?: 0
        val status = adapter.getItem(position)?.status ?: 0

        // Rows whose zone has already opened ignore taps.
        if (status == NewZoneBriefBean.STATUS_OPENED) {
            return
        }

        if (this.type == 1) {
            // Captured before the call so the posted event carries this row's game id, the id
            // the appointment list matches on.
            val appointmentId = id
            viewModel.appointmentGameZoneNotify(this, status, cid, id) { result ->
                ResultHandler.handle(this, result)
                if (result.success()) {
                    // The server's status replaces the row's status, and the appointment field
                    // becomes the value pushed to the activity view model and the event.
                    val status: Int = result.data?.status ?: 0
                    val gameId: Int = result.data?.appointment ?: 0

                    adapter.getItem(position)?.status = status
                    adapter.notifyItemChanged(position)

                    // 刷新预约状态
                    activityViewModel.appointmentData.value = gameId
                    AppointmentEventBus.getAppointmentChangeEvent()
                        .post(AppointmentEvent(appointmentId, gameId))
                }
            }
        } else {
            // The game-version path only updates the row and posts nothing further.
            viewModel.gameVersionZoneNotify(this, status, cid, id) { result ->
                ResultHandler.handle(this, result)
                if (result.success()) {
                    val status: Int = result.data?.status ?: 0
                    adapter.getItem(position)?.status = status
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Loading starts here rather than in init, after init has set the type and attached the
     * observer.
     */
    override fun lazyInit() {
        viewModel.getData(gameId)
    }
}

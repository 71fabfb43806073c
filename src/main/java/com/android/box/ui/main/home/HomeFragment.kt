/*
 * Builds the home tab: each setup method wires one section of the page, and all of them observe
 * LiveData from HomeViewModel. No setup method sends a request. Data arrives after lazyInit or a
 * pull-to-refresh asks the view model for top info, module info and clock lives. A single
 * moduleData emission feeds several observers at once, each filling its own section when the
 * result succeeds. When Configs.isWxApproval() is true, several buttons and sections are removed
 * or hidden. The inner NotifyTimer cycles notices on the app handler, stores its position in the
 * view model, and is cancelled on detach.
 */
package com.android.box.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.lifecycle.TransformationsCompat
import com.android.basis.util.DataUtils
import com.android.basis.util.DateUtils
import com.android.basis.util.FileUtils
import com.android.basis.util.IntentUtils
import com.android.basis.util.ViewUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.CountdownTextView
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.HotVideoBean
import com.android.box.bean.game.GameInfoBean
import com.android.box.bean.home.BannerBean
import com.android.box.bean.home.NotifyBean
import com.android.box.databinding.MainHomeFragmentBinding
import com.android.box.event.ui.HotVideoEventBus
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.JumpUtils
import com.android.box.ui.circles.hotvideo.detail.HotVideoDetailActivity
import com.android.box.ui.circles.main.CirclesActivity
import com.android.box.ui.common.TencentWebActivity
import com.android.box.ui.game.appointment.detail.AppointmentDetailActivity
import com.android.box.ui.game.appointment.list.AppointmentActivity
import com.android.box.ui.game.breakrules.BreakRulesActivity
import com.android.box.ui.game.championship.list.ChampionshipActivity
import com.android.box.ui.game.changezone.ChangeZoneActivity
import com.android.box.ui.game.changezone.newzonedetail.NewZoneDetailActivity
import com.android.box.ui.game.playerrank.detail.PlayerRankDetailActivity
import com.android.box.ui.game.playerrank.list.PlayerRankActivity
import com.android.box.ui.game.version.detail.GameVersionDetailActivity
import com.android.box.ui.game.version.list.GameVersionActivity
import com.android.box.ui.gameplayer.gaingold.GainGoldActivity
import com.android.box.ui.gameplayer.welfarecenter.WelfareCenterActivity
import com.android.box.ui.main.home.adapter.ClockLiveAdapter
import com.android.box.ui.main.home.adapter.GameRecommendAdapter
import com.android.box.ui.main.home.adapter.GameZoneAdapter
import com.android.box.ui.main.home.adapter.HomeBannerAdapter
import com.android.box.ui.main.home.adapter.HotVideoAdapter
import com.android.box.ui.main.home.adapter.TopNewsAdapter
import com.android.box.ui.topnews.detail.ExtraInfo
import com.android.box.ui.topnews.detail.NewsDetailActivity
import com.android.box.ui.topnews.list.NewsActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator

/**
 * Every observer is registered with this fragment as lifecycle owner, so it only receives values
 * while the fragment's lifecycle is active and is removed when the fragment is destroyed.
 */
class HomeFragment : BaseLazyBindingFragment<MainHomeFragmentBinding>() {

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Resolved through the base class's getViewModel on first access, which is the first line of
     * init, so the binding variable and every observer share this one instance.
     */
    private val mHomeViewModel by lazy { getViewModel(HomeViewModel::class.java) }
    /**
     * One timer exists per fragment, and onDetach always cancels it; it reads notifyIndex from the
     * view model, so the view model must be reachable whenever it runs.
     */
    private val notifyTimer = NotifyTimer()

    /**
     * Only listeners, adapters and observers are installed here; the views stay empty until a
     * request started in lazyInit or by a refresh delivers a value to the matching LiveData.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.homeViewModel = mHomeViewModel
        setupRefresh()
        setupSearch()
        setupBanner()
        setupNotify()
        setupFunc()
        setupGameRecommend()
        setupGameAppointment()
        setupHotVideos()
        setupPlayerRank()
        setupNewGameZone()
        setupClockLive()
        setupNews()
    }

    /**
     * Clock lives are requested only here, while the refresh listener reloads only top info and
     * module info.
     */
    override fun lazyInit() {
        mHomeViewModel.getTopInfo()
        mHomeViewModel.getModulesInfo()
        mHomeViewModel.requestClockLives()
    }

    /**
     * The banner auto-plays only between onStart and onStop, so it does not keep rotating while
     * the fragment is not visible.
     */
    override fun onStart() {
        super.onStart()
        binding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stop()
    }

    /**
     * Pending timer callbacks are removed before the fragment detaches; otherwise a queued run
     * would still reach binding and the view model after detach.
     */
    override fun onDetach() {
        notifyTimer.cancel()
        super.onDetach()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            mHomeViewModel.getTopInfo()
            mHomeViewModel.getModulesInfo()
        }
        // The observer ignores the combined value and never checks success, so a failed request
        // also ends the refresh animation once syncZip emits for both sources.
        TransformationsCompat.syncZip(mHomeViewModel.topInfoData, mHomeViewModel.moduleData)
            .observe(this, { binding.refreshLayout.finishRefresh() })
    }

    private fun setupSearch() {
        // The logo is loaded only when an activity is attached; the GIF is read from the assets
        // folder through FileUtils.getAssetsPath.
        activity?.let { activity ->
            Glide.with(activity)
                .load(FileUtils.getAssetsPath("images/logo.gif"))
                .crossFade()
                .into(binding.ivLogo)
        }

        binding.ibtnMessage.setOnClickListener { }
        binding.ibtnQr.setOnClickListener { }
    }

    private fun setupBanner() {
        // The banner starts with an empty adapter, and setupBanner's topInfoData observer later
        // replaces its items with setDatas.
        binding.banner.setIndicator(CircleIndicator(context))
        binding.banner.setAdapter(HomeBannerAdapter(emptyList()))
        // The cast assumes every banner item is a BannerBean. Only items with a non-null extra
        // react to a click, and that extra is passed under "PARAM_DATA".
        binding.banner.setOnBannerListener { data: Any, _: Int ->
            val bean = data as BannerBean
            if (bean.extra != null) {
                val intent = Intent()
                intent.putExtra("PARAM_DATA", bean.extra)
                IntentUtils.startActivity(context, GameVersionDetailActivity::class.java, intent)
            }
        }
        mHomeViewModel.topInfoData.observe(this, { result ->
            if (result.success()) {
                binding.banner.setDatas(result.data?.banner)
            }
        })
    }

    private fun setupNotify() {
        // The switcher calls this factory to create the TextViews it alternates between. Marquee
        // scrolling needs a single line and isSelected set to true, and a repeat limit of -1 keeps
        // the text scrolling.
        binding.switcherNotify.setFactory {
            val textView = TextView(context)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.main_home_notify))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            textView.marqueeRepeatLimit = -1
            textView.maxLines = 1
            textView.isSingleLine = true
            textView.isSelected = true
            textView
        }
        // The date is formatted once at setup with the "M-d" pattern (March 5 becomes "3-5") and
        // is never updated again while the fragment lives.
        binding.tvNotifyDate.text = DateUtils.getNowFormatString("M-d")
        mHomeViewModel.topInfoData.observe(this, { result ->
            ResultHandler.handleNoneLoading(this, result)
            if (result.success()) {
                val topBean = result.data
                // With these safe calls, the comparison is true only for a present but empty
                // notice list. In every other case the card is shown and the list goes to the
                // timer, which ignores null or empty input.
                if (topBean?.notice?.isNullOrEmpty() == true) {
                    binding.cardNotify.visibility = View.GONE
                } else {
                    binding.cardNotify.visibility = View.VISIBLE
                    notifyTimer.setNotifies(topBean?.notice)
                }
            }
        })
    }

    private fun setupFunc() {
        // News and zone change open directly; the other shortcuts call JumpUtils.checkLogin first
        // and start their activity only when it returns true.
        binding.btnFuncTopNews.setOnClickListener {
            IntentUtils.startActivity(context, NewsActivity::class.java)
        }
        binding.btnFuncWelfareCenter.setOnClickListener {
            if (JumpUtils.checkLogin(context)) {
                IntentUtils.startActivity(context, WelfareCenterActivity::class.java)
            }
        }
        binding.btnFuncGainGold.setOnClickListener {
            if (JumpUtils.checkLogin(context)) {
                IntentUtils.startActivity(context, GainGoldActivity::class.java)
            }
        }
        binding.btnFuncChampionship.setOnClickListener {
            if (JumpUtils.checkLogin(context)) {
                IntentUtils.startActivity(context, ChampionshipActivity::class.java)
            }
        }
        binding.btnFuncChangeZone.setOnClickListener {
            IntentUtils.startActivity(context, ChangeZoneActivity::class.java)
        }
        binding.btnFuncBreakRules.setOnClickListener {
            if (JumpUtils.checkLogin(context)) {
                IntentUtils.startActivity(context, BreakRulesActivity::class.java)
            }
        }
        binding.btnFuncGameVersion.setOnClickListener {
            if (JumpUtils.checkLogin(context)) {
                IntentUtils.startActivity(context, GameVersionActivity::class.java)
            }
        }
        binding.btnFuncCircles.setOnClickListener {
            if (JumpUtils.checkLogin(context)) {
                IntentUtils.startActivity(context, CirclesActivity::class.java)
            }
        }
        // These buttons are taken out of their parent rather than hidden, after their listeners
        // were already attached.
        if (Configs.instance().isWxApproval()) {
            ViewUtils.removeSelf(binding.btnFuncWelfareCenter)
            ViewUtils.removeSelf(binding.btnFuncBreakRules)
            ViewUtils.removeSelf(binding.btnFuncChangeZone)
            ViewUtils.removeSelf(binding.btnFuncGameVersion)
        }
    }

    private fun setupGameRecommend() {
        // Only the visibility changes; the adapter and observer below are still set up and still
        // receive data.
        if (Configs.instance().isWxApproval()) {
            binding.layoutGameRecommend.visibility = View.GONE
        }
        binding.btnGameRecommendMore.setOnClickListener {
            IntentUtils.startActivity(context, GameVersionActivity::class.java)
        }
        // Items are separated by 3dp of vertical space, converted to pixels once at setup.
        val divider = SpaceDividerItemDecoration(DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(3f))
        val adapter = GameRecommendAdapter()
        binding.recyclerGameRecommend.addItemDecoration(divider)
        binding.recyclerGameRecommend.layoutManager = LinearLayoutManager(context)
        binding.recyclerGameRecommend.adapter = adapter
        mHomeViewModel.moduleData.observe(this, { result ->
            if (result.success()) {
                val data = result.data
                adapter.setNewData(data?.game_recommends)
            }
        })
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val bean = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("PARAM_DATA", bean)
            IntentUtils.startActivity(context, GameVersionDetailActivity::class.java, intent)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.game_recommend_btn_download -> {
                    val bean = adapter.getItem(position)
                    IntentUtils.openBrowser(context, bean?.download_url)
                }
                R.id.game_recommend_btn_chatroom -> {
                    CirclesActivity.startActivity(context!!, CirclesActivity.TAB_CHAT_GROUP)
                }
                R.id.btn_gift_code -> {
                    GiftDialog().show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Fills two platform icon slots. Mobile plus PC shows mobile and PC icons. Mobile only shows
     * the Android and iOS icons. PC only shows one PC icon and hides the second slot. Neither
     * hides both slots.
     */
    private fun setPlatformImage(ivPlatform1: ImageView, ivPlatform2: ImageView, data: GameInfoBean) {
        if (data.isSupportMobilePlatform() && data.isSupportPcPlatform()) {
            ivPlatform1.visibility = View.VISIBLE
            ivPlatform2.visibility = View.VISIBLE
            ivPlatform1.setImageResource(R.drawable.ic_platform_mobile)
            ivPlatform2.setImageResource(R.drawable.ic_platform_pc)
        } else if (data.isSupportMobilePlatform()) {
            ivPlatform1.visibility = View.VISIBLE
            ivPlatform2.visibility = View.VISIBLE
            ivPlatform1.setImageResource(R.drawable.ic_platform_android)
            ivPlatform2.setImageResource(R.drawable.ic_platform_ios)
        } else if (data.isSupportPcPlatform()) {
            ivPlatform1.visibility = View.VISIBLE
            ivPlatform2.visibility = View.GONE
            ivPlatform1.setImageResource(R.drawable.ic_platform_pc)
        } else {
            ivPlatform1.visibility = View.GONE
            ivPlatform2.visibility = View.GONE
        }
    }

    private fun setupGameAppointment() {
        if (Configs.instance().isWxApproval()) {
            binding.layoutGameAppointment.visibility = View.GONE
        }
        binding.btnGameAppointmentMore.setOnClickListener {
            IntentUtils.startActivity(context, AppointmentActivity::class.java)
        }
        // The click reads the current moduleData value instead of a captured bean, so it always
        // opens the first appointment of the latest successful result and does nothing when that
        // list is empty.
        binding.appointmentInclude.appointmentContainer.setOnClickListener {
            mHomeViewModel.moduleData.value?.let { result ->
                if (result.success()) {
                    result.data?.appointments?.let { appointments ->
                        if (appointments.isNotEmpty()) {
                            val intent = Intent()
                            intent.putExtra("PARAM_DATA", appointments[0])
                            IntentUtils.startActivity(context, AppointmentDetailActivity::class.java, intent)
                        }
                    }
                }
            }
        }
        mHomeViewModel.moduleData.observe(this, { result ->
            if (result.success()) {
                val data = result.data
                // Only the first appointment is shown on the card; a present but empty list hides
                // the card and returns before any view is bound.
                if (data?.appointments?.isNullOrEmpty() == true) {
                    binding.appointmentInclude.appointmentContainer.visibility = View.GONE
                    return@observe
                }
                binding.appointmentInclude.appointmentContainer.visibility = View.VISIBLE
                val bean = data?.appointments?.get(0)
                activity?.let { ctx ->
                    Glide.with(ctx)
                        .load(bean?.getLogoUrl())
                        .crossFade()
                        .placeholder(R.drawable.bitmap_default)
                        .error(R.drawable.bitmap_default)
                        .into(binding.appointmentInclude.gameAppointmentIvLogo)
                }
                binding.appointmentInclude.gameAppointmentTvName.text = bean?.title
                binding.appointmentInclude.gameAppointmentTvDesc.text = bean?.desc
                // The appointment count is inserted into the text_appointments_desc string
                // resource.
                binding.appointmentInclude.gameAppointmentTvCountDesc.text = getString(R.string.text_appointments_desc, bean?.appointments_count)
                if (bean != null) {
                    setPlatformImage(binding.appointmentInclude.ivPlatform1, binding.appointmentInclude.ivPlatform2, bean)
                }
                // This block runs only when bate_time is non-empty. The running countdown is
                // cancelled before a new format and end date are set, so a repeated emission
                // restarts it instead of leaving the old timer going.
                bean?.bate_time?.takeIf { it.isNotEmpty() }?.let { bateTime ->
                    binding.appointmentInclude.appointmentTvBateCountdown.cancel()
                    // From 24 hours on, the remaining time is shown with a day count in front
                    binding.appointmentInclude.appointmentTvBateCountdown.setCountdownFormat(object : CountdownTextView.CountdownFormat() {
                        // Milliseconds are rounded up to whole seconds. For example, 90061500 ms
                        // becomes 90062 s, which is 25 hours, giving 1 day, 1 hour, 1 minute and 2
                        // seconds, each part formatted through DataUtils with the "00" pattern.
                        override fun getFormatDate(timestamp: Long): String {
                            var restTime = timestamp
                            // Rounding up means a remainder such as 999 ms still counts as one
                            // second, so the display does not show zero before the end.
                            if (restTime % 1000 != 0L) {
                                restTime = restTime / 1000 + 1
                            } else {
                                restTime /= 1000
                            }
                            val hourCount = restTime.toInt() / 3600
                            return if (hourCount >= 24) {
                                val dayCount = hourCount / 24
                                val sec = (restTime % 60).toInt()
                                val minute = (restTime % 3600).toInt() / 60
                                "${dayCount}天${DataUtils.getFormatValue(hourCount % 24, "00")}:${DataUtils.getFormatValue(minute, "00")}:${DataUtils.getFormatValue(sec, "00")}"
                            } else super.getFormatDate(timestamp)
                        }
                    })
                    // The end date is parsed from the server string with the "yyyy-MM-dd HH:mm:ss"
                    // pattern, and start() begins ticking toward it.
                    binding.appointmentInclude.appointmentTvBateCountdown.setEndDate(DateUtils.getDate(bateTime, "yyyy-MM-dd HH:mm:ss"))
                    binding.appointmentInclude.appointmentTvBateCountdown.start()
                }
                bean?.open_zone_time?.takeIf { it.isNotEmpty() }?.let { openZoneTime ->
                    binding.appointmentInclude.appointmentTvOpenZoneCountdown.cancel()
                    // This uses the same format as the beta countdown: the day prefix applies from
                    // 24 hours on, and shorter times use the default format.
                    binding.appointmentInclude.appointmentTvOpenZoneCountdown.setCountdownFormat(object : CountdownTextView.CountdownFormat() {
                        override fun getFormatDate(timestamp: Long): String {
                            var restTime = timestamp
                            if (restTime % 1000 != 0L) restTime = restTime / 1000 + 1 else restTime /= 1000
                            val hourCount = restTime.toInt() / 3600
                            return if (hourCount >= 24) {
                                val dayCount = hourCount / 24
                                val sec = (restTime % 60).toInt()
                                val minute = (restTime % 3600).toInt() / 60
                                "${dayCount}天${DataUtils.getFormatValue(hourCount % 24, "00")}:${DataUtils.getFormatValue(minute, "00")}:${DataUtils.getFormatValue(sec, "00")}"
                            } else super.getFormatDate(timestamp)
                        }
                    })
                    // Parsed with the same "yyyy-MM-dd HH:mm:ss" pattern as bate_time.
                    binding.appointmentInclude.appointmentTvOpenZoneCountdown.setEndDate(DateUtils.getDate(openZoneTime, "yyyy-MM-dd HH:mm:ss"))
                    binding.appointmentInclude.appointmentTvOpenZoneCountdown.start()
                }
                // The listener is set again on every successful emission, replacing the previous
                // one.
                binding.appointmentInclude.appointmentBtnGiftCode.setOnClickListener {
                    GiftDialog().show(childFragmentManager)
                }
            }
        })
    }

    private fun setupHotVideos() {
        binding.btnHotVideoMore.setOnClickListener {
            context?.let { CirclesActivity.startActivity(it, CirclesActivity.TAB_HOT_VIDEOS) }
        }

        // The whole section, including both event bus observers, is set up only if a context
        // exists when init runs.
        context?.let { ctx ->
            val decoration = SpaceDividerItemDecoration(DividerItemDecoration.HORIZONTAL, ConvertUtils.dp2px(2f))
            // Items are spaced by 2dp horizontally, with no space after the last item.
            decoration.setShowLastDivider(false)
            val adapter = HotVideoAdapter()
            // The adapter's current data is copied into a new ArrayList, so the detail screen
            // receives its own list together with the tapped position.
            adapter.setOnItemClickListener { _, _, position ->
                val videos = ArrayList<HotVideoBean>()
                videos.addAll(adapter.data)
                HotVideoDetailActivity.startActivity(ctx, 0, videos, position, 1)
            }

            binding.recyclerHotVideos.addItemDecoration(decoration)
            binding.recyclerHotVideos.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            binding.recyclerHotVideos.adapter = adapter
            mHomeViewModel.moduleData.observe(this, { result ->
                if (result.success()) {
                    adapter.setNewData(result.data?.hot_videos)
                }
            })

            // Favour changes made elsewhere are written into the matching bean in place; the loop
            // stops at the first bean with the same id.
            HotVideoEventBus.getHotVideoFavourEvent().observe(this, { bean ->
                for (hotVideoBean in adapter.data) {
                    if (hotVideoBean.id == bean.id) {
                        hotVideoBean.setMineFavour(bean.favour)
                        break
                    }
                }
            })
            // Share counts are kept in sync the same way, copying share_number into the first bean
            // with a matching id.
            HotVideoEventBus.getHotVideoShareEvent().observe(this, { bean ->
                for (hotVideoBean in adapter.data) {
                    if (hotVideoBean.id == bean.id) {
                        hotVideoBean.share_number = bean.share_number
                        break
                    }
                }
            })
        }
    }

    private fun setupPlayerRank() {
        binding.btnPlayerRankMore.setOnClickListener {
            IntentUtils.startActivity(context, PlayerRankActivity::class.java)
        }
        // Only the first player rank is opened. A public URL opens a web page with its title,
        // detail URL and share data; otherwise the native detail screen is started.
        binding.playerRankContainer.setOnClickListener {
            val playerRanks = mHomeViewModel.moduleData.value?.data?.player_ranks
            if (playerRanks?.isNotEmpty() == true) {
                context?.let { ctx ->
                    if (playerRanks[0].isPublicUrl()) {
                        TencentWebActivity.startActivity(ctx, playerRanks[0].title, playerRanks[0].getDetailUrl(), playerRanks[0].toShareData())
                    } else {
                        PlayerRankDetailActivity.startActivity(ctx, playerRanks[0])
                    }
                }
            }
        }
        // The card shows only the first player rank; a present but empty list hides the container
        // and skips the bindings below.
        mHomeViewModel.moduleData.observe(this, { result ->
            if (result.success()) {
                val data = result.data
                if (data?.player_ranks?.isNullOrEmpty() == true) {
                    binding.playerRankContainer.visibility = View.GONE
                    return@observe
                }
                binding.playerRankContainer.visibility = View.VISIBLE
                val bean = data?.player_ranks?.get(0)
                // Cover and avatar use different placeholders, and both load only while an
                // activity is attached.
                activity?.let { ctx ->
                    Glide.with(ctx)
                        .load(bean?.getCoverUrl())
                        .crossFade()
                        .placeholder(R.drawable.bitmap_default)
                        .error(R.drawable.bitmap_default)
                        .into(binding.playerRankIvCover)
                    Glide.with(ctx)
                        .load(bean?.getAvatarUrl())
                        .crossFade()
                        .placeholder(R.drawable.ic_default_game_logo)
                        .error(R.drawable.ic_default_game_logo)
                        .into(binding.playerRankIvPlayerAvatar)
                }
                binding.playerRankTvSession.text = bean?.title
                binding.playerRankTvGameZone.text = "区 服:" + bean?.game_zone
                binding.playerRankTvPlayerName.text = "角色:" + bean?.player_name
            }
        })
    }

    private fun setupNewGameZone() {
        // The observer below also checks the flag, so a later result cannot make this hidden
        // section visible again.
        if (Configs.instance().isWxApproval()) {
            binding.layoutNewGameZone.visibility = View.GONE
        }
        binding.btnNewGameZoneMore.setOnClickListener {
            IntentUtils.startActivity(context, ChangeZoneActivity::class.java)
        }

        // The list and its observer are created only if a context exists at setup time.
        context?.let { context ->
            val divider = SpaceDividerItemDecoration(DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(3f))
            val adapter = GameZoneAdapter()
            adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                val intent = Intent()
                intent.putExtra("PARAM_DATA", adapter.getItem(position))
                IntentUtils.startActivity(context, NewZoneDetailActivity::class.java, intent)
            }
            adapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, _: Int ->
                when (view.id) {
                    // Joining the group requires a passed login check; the gift code button shows
                    // a GiftDialog in the child fragment manager.
                    R.id.btn_join_group -> if (JumpUtils.checkLogin(context)) {
                        IntentUtils.startActivity(context, CirclesActivity::class.java)
                    }
                    R.id.btn_gift_code -> GiftDialog().show(childFragmentManager)
                }
            }

            binding.recyclerNewGameZone.addItemDecoration(divider)
            binding.recyclerNewGameZone.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerNewGameZone.adapter = adapter
            mHomeViewModel.moduleData.observe(this, { result ->
                if (result.success() && !Configs.instance().isWxApproval) {
                    val data = result.data
                    if (data?.today_game_zones?.isNullOrEmpty() == true) {
                        binding.layoutNewGameZone.visibility = View.GONE
                    } else {
                        binding.layoutNewGameZone.visibility = View.VISIBLE
                        adapter.setNewData(data?.today_game_zones)
                    }
                }
            })
        }
    }

    private fun setupClockLive() {
        // Clock lives come from their own LiveData and are passed to the adapter without a success
        // check; items are spaced 8dp apart, including after the last one.
        context?.let { context ->
            val divider = SpaceDividerItemDecoration(DividerItemDecoration.HORIZONTAL, ConvertUtils.dp2px(8f))
            divider.setShowLastDivider(true)
            val adapter = ClockLiveAdapter()

            binding.recyclerClockLive.addItemDecoration(divider)
            binding.recyclerClockLive.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerClockLive.adapter = adapter
            mHomeViewModel.clockLives.observe(this, { adapter.setNewData(it) })
        }
    }

    private fun setupNews() {
        binding.topNewsBtnMore.setOnClickListener {
            IntentUtils.startActivity(context, NewsActivity::class.java)
        }
        binding.newsBanner.setIndicator(RectangleIndicator(context))
        // The news covers reuse HomeBannerAdapter with a rectangle indicator and start empty until
        // module data arrives.
        binding.newsBanner.setAdapter(HomeBannerAdapter(ArrayList()))
        val adapter = TopNewsAdapter()
        binding.recyclerNews.layoutManager = LinearLayoutManager(context)
        binding.recyclerNews.adapter = adapter

        // If getItem returns null, type 0, an empty URL and a default ExtraInfo are passed
        // instead.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            context?.let { context ->
                NewsDetailActivity.startActivity(
                    context,
                    NewsActivity.getTitle(bean?.type ?: 0),
                    bean?.getUrl() ?: "",
                    bean?.toExtraInfo() ?: ExtraInfo()
                )
            }
        }
        mHomeViewModel.moduleData.observe(this, { result ->
            if (result.success()) {
                // Each cover becomes a BannerBean built from its image_url passed through
                // Configs.getWebUrl; the news list itself goes to the adapter unchanged.
                binding.newsBanner.setDatas(result.data?.top_news_covers?.asSequence()?.map { top_news_coversBean ->
                    BannerBean(Configs.instance().getWebUrl(top_news_coversBean.image_url))
                }?.toList())
                adapter.setNewData(result.data?.top_newses)
            }
        })
    }

    /**
     * Shows the notices one after another in the switcher, moving on every 15 seconds.
     */
    inner class NotifyTimer : Runnable {
        /**
         * Holds the last non-empty list passed to setNotifies; elements may be null and are then
         * skipped when shown.
         */
        private var data: List<NotifyBean?>? = null
        /**
         * True from the first run until cancel, or until a single-notice run finishes. It keeps
         * setNotifies from starting a second posting chain.
         */
        private var running = false

        /**
         * With three notices and notifyIndex 3, the index resets to 0, the first notice is shown,
         * the index becomes 1, and the next run is posted 15000 ms later.
         */
        override fun run() {
            running = true
            if (data?.isNullOrEmpty() == true) {
                cancel()
                return
            }
            // The index is kept on the view model and is reset once it passes the end. For
            // example, if the list shrinks from five to two while the index is 4, it restarts at
            // 0.
            if (mHomeViewModel.notifyIndex >= data?.size ?: 0) {
                mHomeViewModel.notifyIndex = 0
            }
            data?.get(mHomeViewModel.notifyIndex)?.let { bean -> binding.switcherNotify.setText(bean.content) }
            // The index moves forward after showing a notice, so the next run shows the following
            // notice.
            mHomeViewModel.notifyIndex++
            if (dataSize > 1) {
                // Only lists with more than one notice reschedule; with one notice it is shown
                // once and running goes back to false, so a later setNotifies runs again at once.
                BasisApp.getHandler().postDelayed(this, 15000)
            } else {
                running = false
            }
        }

        /**
         * Null or empty input keeps the current notices. While the timer is running, the new list
         * is picked up at the next scheduled run instead of being shown immediately.
         */
        fun setNotifies(list: List<NotifyBean?>?) {
            if (list.isNullOrEmpty()) {
                return
            }
            data = list
            if (!running) {
                run()
            }
        }

        private val dataSize: Int
            private get() = data?.size ?: 0

        /**
         * Clears running and removes every pending post of this runnable from the shared app
         * handler.
         */
        fun cancel() {
            running = false
            BasisApp.getHandler().removeCallbacks(this)
        }
    }
}

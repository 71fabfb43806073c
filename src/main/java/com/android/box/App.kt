/*
 * Application entry point that runs global setup once per process: lifecycle callbacks, the home
 * activity, the shared Moshi instance, the chat SDK, Umeng analytics, the default pull-to-refresh
 * header and the video player engine. Chat setup goes two ways. IM group callbacks become
 * ChatGroupEvent posts on ChatGroupEventBus and update the group notify mark in CirclesSource.
 * Group-manager actions from the IM layer are answered through CirclesRepertory requests.
 * ChatGroupEvent.inGroupNotify is shared state, true while the system-messages screen is open, and
 * decides whether incoming join requests set the notify mark. Umeng is pre-initialised at startup,
 * but full init runs here only when AppSource.isPolicyDialog() returns false; otherwise other code
 * can call initUmeng later.
 */
package com.android.box

import android.content.Context
import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.basis.util.IntentUtils
import com.android.basis.util.JsonUtils
import com.android.basis.util.ToastUtils
import com.android.box.chat.BoxUserProfileProvider
import com.android.box.data.app.local.AppSource
import com.android.box.data.circles.CirclesRepertory
import com.android.box.data.circles.local.CirclesSource
import com.android.box.event.chat.ChatGroupEvent
import com.android.box.event.chat.ChatGroupEventBus
import com.android.box.event.ui.ChatEventBus
import com.android.box.http.moshi.MoshiCreator
import com.android.box.ui.main.MainActivity
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.ImApplication
import com.hyphenate.easeim.event.EaseGroupEvent
import com.hyphenate.easeim.proxy.EmGroupManagerProxy
import com.hyphenate.easeim.proxy.OnActionCallback
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class App : BasisApp() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(BoxActivityLifecycleCallbacks())
        IntentUtils.initHomeActivity(MainActivity::class.java)
        JsonUtils.resetMoshi(MoshiCreator.moshi)
        setupChat()
        setupUmeng()
        setupSmartRefreshLayout()
        setupVideoPlayer()
    }

    private fun setupSmartRefreshLayout() {
        // Every SmartRefreshLayout that has no header of its own gets a MaterialHeader, tinted
        // with colorPrimary and white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.white)
            MaterialHeader(context)
        }
    }

    private fun setupVideoPlayer() {
        // Sets ExoPlayer as the playback engine for GSYVideoPlayer players created after this
        // call.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
    }

    private fun setupChat() {
        // These callbacks are registered before ImApplication.initialize is called further down,
        // so they are in place once the IM layer is initialised.
        EaseGroupEvent.getEvent().setCallback(object : EaseGroupEvent.OnEaseGroupCallback {
            override fun onRequestToJoinReceived(
                groupId: String,
                groupName: String,
                applicant: String,
                reason: String
            ) {
                // The notify mark is set only while the system-messages screen is closed; the
                // event below is posted either way.
                if (!ChatGroupEvent.inGroupNotify) {
                    CirclesSource.addGroupNotifyMark()
                }
                // Listeners on the group change bus receive the group id with ACTION_APPLY_JOIN.
                ChatGroupEventBus.getChatGroupChangeEvent()
                    .post(
                        ChatGroupEvent(
                            groupId, ChatGroupEvent.ACTION_APPLY_JOIN
                        )
                    )
            }

            override fun onRequestToJoinAccepted(
                groupId: String, groupName: String, accepter: String
            ) {
                ChatGroupEventBus.getChatGroupChangeEvent()
                    .post(
                        ChatGroupEvent(
                            groupId, ChatGroupEvent.ACTION_JOIN_ACCEPTED
                        )
                    )
            }

            override fun onUserRemoved(groupId: String, groupName: String) {
                ChatGroupEventBus.getChatGroupChangeEvent()
                    .post(ChatGroupEvent(groupId, ChatGroupEvent.ACTION_KICKED))
            }

            override fun onGroupDestroyed(groupId: String, groupName: String) {
                ChatGroupEventBus.getChatGroupChangeEvent()
                    .post(ChatGroupEvent(groupId, ChatGroupEvent.ACTION_GROUP_DESTROYED))
            }

            override fun onSelfQuitGroup(groupId: String) {
                ChatGroupEventBus.getChatGroupChangeEvent()
                    .post(ChatGroupEvent(groupId, ChatGroupEvent.ACTION_SELF_QUIT_GROUP))
            }

            override fun onStartSystemMsgsActivity() {
                // Stays true until onFinishSystemMsgsActivity, so join requests that arrive
                // meanwhile add no notify mark.
                ChatGroupEvent.inGroupNotify = true
                ChatGroupEventBus.getChatGroupChangeEvent()
                    .post(ChatGroupEvent("", 1))
            }

            override fun onFinishSystemMsgsActivity() {
                ChatGroupEvent.inGroupNotify = false
                // Closing the system-messages screen resets the flag and removes any pending
                // notify mark.
                CirclesSource.clearGroupNotifyMark()
            }

            override fun startGroupNoticeActivity() {

            }

            override fun onQuitTemporaryRoom() {
                // The empty observer only subscribes to the request; its result is not used.
                CirclesRepertory.joinTemporaryRoomToServer(2).observeForever {}
            }
        })

        // The profile provider is handed to DemoHelper before the IM layer is initialised.
        DemoHelper.setUserProfileProvider(BoxUserProfileProvider.getProvider())
        ImApplication.initialize(this, Configs.instance().isDebug)
        EmGroupManagerProxy.getInstance()
            .setAction(object : EmGroupManagerProxy.EmGroupManagerAction {
                override fun destroyGroup(groupId: String, callback: OnActionCallback<Void?>) {
                    // A toast shows the message for every emission that is not loading, success or
                    // failure. Only on success is the group id posted on the room-dissolve bus and
                    // then callback.onSuccess(null) called; on failure the callback is not called.
                    CirclesRepertory.dissolveRoom(groupId).observeForever { result ->
                        if (!result.isLoading) ToastUtils.showToast(result.message)
                        if (result.success()) {
                            ChatEventBus.getRoomDissolveEvent().post(groupId)
                            callback.onSuccess(null)
                        }
                    }
                }

                override fun isReadGroupNotice(
                    groupId: String, callback: OnActionCallback<Boolean?>
                ) {

                }

                override fun canJoinedGroup(username: String, callback: OnActionCallback<Boolean?>) {
                    // A toast appears only when the request fails. On success the callback gets
                    // true only when the data is non-null and canJoinGroup() is true, so missing
                    // data gives false.
                    CirclesRepertory.canJoinGroup(username).observeForever { result ->
                        if (result.isFailed) ToastUtils.showToast(result.message)
                        if (result.success()) {
                            val data = result.data
                            callback.onSuccess(data != null && data.canJoinGroup())
                        }
                    }
                }
            })
    }

    private fun setupUmeng() {
        // Pre-init runs on every launch with the Umeng key and channel; full init follows here
        // only when isPolicyDialog() is false.
        UMConfigure.preInit(
            this, BoxConfigs.instance().umengAppKey, Configs.instance().channel
        )
        if (!AppSource.isPolicyDialog()) {
            initUmeng()
        }
    }

    /**
     * Full Umeng init for the phone device type, then manual page mode, so pages are counted only
     * through explicit page calls.
     */
    fun initUmeng() {
        UMConfigure.init(
            this,
            BoxConfigs.instance().umengAppKey,
            Configs.instance().channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    companion object {
        fun getApplication(): App {
            // Unchecked cast: it throws ClassCastException if the registered application instance
            // is not an App.
            return BasisApp.getApplication() as App
        }
    }
}

/*
 * Holds home screen state: a search key, a notification index and live values for the top section,
 * modules and a live list. getTopInfo and getModulesInfo hand repository sources to ResultHandler,
 * which binds them to the mediator live data that the screen observes. requestClockLives makes no
 * request; it sets a fixed local list. Repeated get calls go through ResultHandler each time, so
 * how an earlier source is replaced depends on that helper.
 */
package com.android.box.ui.main.home

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.home.ClockLiveBean
import com.android.box.bean.home.HomeModuleBean
import com.android.box.bean.home.HomeTopBean
import com.android.box.data.app.AppRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class HomeViewModel(app: Application) : BaseViewModel(app) {
    val searchKey = MutableLiveData<String?>()
    var notifyIndex = 0

    /**
     * Mediator types let ResultHandler attach the repository source as a source of this value.
     */
    val topInfoData: MediatorLiveData<Result<HomeTopBean>> = MediatorLiveData()
    val moduleData: MediatorLiveData<Result<HomeModuleBean>> = MediatorLiveData()
    val clockLives: MutableLiveData<List<ClockLiveBean>> = MutableLiveData()

    fun getTopInfo() {
        ResultHandler.setDisposableSource(topInfoData, AppRepertory.getHomeTopInfo())
    }

    fun getModulesInfo() {
        ResultHandler.setDisposableSource(moduleData, AppRepertory.getHomeModules())
    }

    // Fills the live list with fixed sample entries.
    fun requestClockLives() {
        // Four entries built from four positional strings each; their order follows the
        // ClockLiveBean constructor.
        val list: MutableList<ClockLiveBean> = mutableListOf(
            ClockLiveBean(
                "https://www.gamebox.example/game/280x170_%E9%BE%99%E4%B9%8B%E7%A5%9E%E9%80%94.png",
                "@龙之神途",
                "龙之神途是一款全新上线的游戏",
                "12万"
            ),
            ClockLiveBean(
                "https://img9.doubanio.com/view/photo/s_ratio_poster/public/p2681329386.webp",
                "@长津湖",
                "该片以抗美援朝战争中的长津湖战役为背景，讲述了一段波澜壮阔的历史，在极寒严酷环境下，东线作战部队凭着钢铁意志和英勇无畏的战斗精神，扭转战场态势，为长津湖战役胜利作出重要贡献的故事",
                "11万"
            ),
            ClockLiveBean(
                "https://p6-sign.bdxiguaimg.com/tos-cn-i-0004/f6ec48915ab64c8fa2bb49950dd0876c~tplv-pk90l89vgd-crop-center:864:486.jpeg?x-expires=1666064564&x-signature=tP%2BcFhwdJeaqt7X%2F9Q7f6uueZO0%3D",
                "@特种兵",
                "特种兵退役返乡，发现小镇被黑帮霸占，一怒踏平整个黑帮，动作片",
                "13万"
            ),
            ClockLiveBean(
                "https://p6-sign.bdxiguaimg.com/tos-cn-i-0004/42af167070ea4f04bf47255d893da3c4~tplv-pk90l89vgd-crop-center:864:486.jpeg?x-expires=1666064564&x-signature=5sM504Q2LUBLy%2BNb7GIIBz1rJAc%3D",
                "@福寿螺",
                "福寿螺究竟能吃吗？印度五兄弟恒河里搜刮100斤，烹饪过程太过瘾",
                "10万"
            )
        )
        // The value setter replaces the whole list and must run on the main thread, unlike
        // postValue.
        clockLives.value = list
    }
}

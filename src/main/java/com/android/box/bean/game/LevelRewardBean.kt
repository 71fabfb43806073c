package com.android.box.bean.game

/**
 * @param level 等级
 * @param reward_desc 等级奖励
 */
data class LevelRewardBean(
    var level: String = "",
    var reward_desc: String = ""
)

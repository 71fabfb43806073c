/*
 * Carries only a game title, which defaults to an empty string.
 */
package com.android.box.bean.game

data class GameNameBean(var title: String = "")

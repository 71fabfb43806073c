/*
 * Callbacks for opening the version dialog and contacting support.
 */
package com.android.box.ui.game.breakrules.fragment

interface UIListener {
    fun onShowGameVersionDialog()

    fun onClickCustomerService()
}

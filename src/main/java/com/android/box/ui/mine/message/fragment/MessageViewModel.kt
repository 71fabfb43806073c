/*
 * A view model that passes the Application to BaseViewModel.
 */
package com.android.box.ui.mine.message.fragment

import android.app.Application
import com.android.basis.app.mvvm.BaseViewModel

class MessageViewModel(app: Application) : BaseViewModel(app)

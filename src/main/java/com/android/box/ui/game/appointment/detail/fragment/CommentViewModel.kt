/*
 * Adds no state or behaviour beyond BaseViewModel.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.app.Application
import com.android.basis.app.mvvm.BaseViewModel

class CommentViewModel(app: Application) : BaseViewModel(app)

/*
 * An empty view model that SplashActivity obtains lazily through getViewModel.
 */
package com.android.box.ui.splash

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()

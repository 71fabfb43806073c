/*
 * Holds the customer-service response whose current value CustomerServiceFragment's buttons read
 * when clicked.
 */
package com.android.box.ui.main.customerservice

import android.app.Application
import com.android.basis.app.mvvm.BaseViewModel
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.box.bean.home.HomeServiceBean

class CustomerServiceViewModel(app: Application) : BaseViewModel(app) {

    val homeServiceReps = SingleLiveEvent<HomeServiceBean>()
}

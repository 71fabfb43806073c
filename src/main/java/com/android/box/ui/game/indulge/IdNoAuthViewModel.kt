/*
 * Holds the name and ID number entered on the authentication form as LiveData, plus submitResp,
 * which IdNoAuthActivity observes for the submit outcome.
 */
package com.android.box.ui.game.indulge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.box.http.datasource.Result

internal class IdNoAuthViewModel : ViewModel() {

    val nameData = MutableLiveData<String>()

    val idNoData = MutableLiveData<String>()

    val submitResp = MediatorLiveData<Result<Void>>()

    fun submit() {}
}

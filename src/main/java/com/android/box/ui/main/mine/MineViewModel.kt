/*
 * Holds the logged-in user's info as LiveData. getUserInfo passes the repository's user-info
 * source and userInfoData to ResultHandler.setDisposableSource, and the fragment observes the
 * outcome through userInfoData.
 */
package com.android.box.ui.main.mine

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData

import com.android.box.bean.user.UserInfoBean
import com.android.box.data.user.UserRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class MineViewModel(app: Application) : AndroidViewModel(app) {
    // 当前登录成功后的用户个人信息数据
    val userInfoData = MediatorLiveData<Result<UserInfoBean>>()

    fun getUserInfo() {
        ResultHandler.setDisposableSource(userInfoData, UserRepertory.getUserInfo())
    }
}

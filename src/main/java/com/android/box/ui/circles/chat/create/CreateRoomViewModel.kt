/*
 * Holds the form state for creating or editing a guild room and sends it to CirclesRepertory. The
 * view binds the five MutableLiveData fields, then calls createRoom or updateRoom with logo and
 * cover URLs it already has. Both methods check the same fields in the same order and post the
 * first failure as an error Result on their own SingleLiveEvent. Only when every check passes do
 * they hand the repository call to ResultHandler, which feeds its outcome into that same event.
 */
package com.android.box.ui.circles.chat.create

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

/**
 * @desc 创建房间的ViewModel
 **/
class CreateRoomViewModel(app: Application) : AndroidViewModel(app) {
    val groupNameData = MutableLiveData<String>()
    val groupAimData = MutableLiveData<String>()
    val logoUriData = MutableLiveData<MediaFromVO?>()
    val coverUriData = MutableLiveData<MediaFromVO?>()
    val yyCodeData = MutableLiveData<String?>()

    val createRoomReps = SingleLiveEvent<Result<Void?>>()
    val updateRoomReps = SingleLiveEvent<Result<Void?>>()

    var groupId: String? = null

    /**
     * Checks run name, aim, logo, cover, YY in turn. For example, with a name set but an empty
     * aim, only the aim error is posted and no request is made. The logo and cover fields are only
     * checked for presence; the request uses the logoUrl and coverUrl arguments instead.
     */
    fun createRoom(logoUrl: String, coverUrl: String) {
        if (TextUtils.isEmpty(groupNameData.value)) {
            createRoomReps.value = Result.error("公会名称不能为空")
            return
        }
        if (TextUtils.isEmpty(groupAimData.value)) {
            createRoomReps.value = Result.error("公会宗旨不能为空")
            return
        }
        if (logoUriData.value == null) {
            createRoomReps.value = Result.error("公会徽章不能为空")
            return
        }
        if (coverUriData.value == null) {
            createRoomReps.value = Result.error("公会封面不能为空")
            return
        }
        if (TextUtils.isEmpty(yyCodeData.value)) {
            createRoomReps.value = Result.error("公会YY不能为空")
            return
        }
        ResultHandler.setDisposableSource(
            createRoomReps,
            CirclesRepertory.addRoom(
                groupNameData.value ?: "",
                groupAimData.value ?: "",
                logoUrl,
                coverUrl,
                yyCodeData.value ?: "",
                true,
                true
            )
        )
    }

    fun updateRoom(logoUrl: String, coverUrl: String) {
        if (TextUtils.isEmpty(groupNameData.value)) {
            updateRoomReps.value = Result.error("公会名称不能为空")
            return
        }
        if (TextUtils.isEmpty(groupAimData.value)) {
            updateRoomReps.value = Result.error("公会宗旨不能为空")
            return
        }
        if (logoUriData.value == null) {
            updateRoomReps.value = Result.error("公会徽章不能为空")
            return
        }
        if (coverUriData.value == null) {
            updateRoomReps.value = Result.error("公会封面不能为空")
            return
        }
        if (TextUtils.isEmpty(yyCodeData.value)) {
            updateRoomReps.value = Result.error("公会YY不能为空")
            return
        }
        // groupId must be set before updateRoom is called, or the non-null assertion here throws
        // once validation has passed.
        ResultHandler.setDisposableSource(
            updateRoomReps,
            CirclesRepertory.updateRoom(
                groupId!!,
                groupNameData.value ?: "",
                groupAimData.value ?: "",
                logoUrl,
                coverUrl,
                yyCodeData.value ?: ""
            )
        )
    }
}

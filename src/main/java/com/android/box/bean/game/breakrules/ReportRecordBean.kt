/*
 * Holds one report record that Moshi fills from the "record" and "addtime" keys, and makes it
 * Parcelable so it can pass through an Intent or Bundle. The status code, 0, 1 or 2, decides which
 * of the two check methods returns true.
 */
package com.android.box.bean.game.breakrules

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * 举报记录
 */
data class ReportRecordBean(
    @Json(name = "record") var content: String = "",
    @Json(name = "addtime") var time: String = "",
    var status: Int = STATUS_IN_REVIEW
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, and turns a null string
     * into an empty one.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString() ?: ""
        time = parcel.readString() ?: ""
        status = parcel.readInt()
    }

    /**
     * The write order must match the parcel constructor, or the values are read back into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(time)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportRecordBean> {
        /** 0审核中，1已受理，2已拒绝  */
        const val STATUS_IN_REVIEW: Int = 0
        const val STATUS_ACCEPT: Int = 1
        const val STATUS_REFUSE: Int = 2

        override fun createFromParcel(parcel: Parcel): ReportRecordBean {
            return ReportRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<ReportRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A status of 1, meaning accepted, makes both this check and isRefuse return false.
     */
    fun isInReview(): Boolean {
        return status == STATUS_IN_REVIEW
    }

    fun isRefuse(): Boolean {
        return status == STATUS_REFUSE
    }

}

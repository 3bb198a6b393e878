/*
 * A Parcelable manual break, mapped by Gson, whose start time and duration are both held as
 * nullable strings.
 */
package com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ManualBreak(
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
) : Parcelable {
    /**
     * Uses the data-class format, so a default instance prints ManualBreak(startTime=null,
     * duration=null).
     */
    override fun toString(): String {
        return "ManualBreak(startTime=$startTime, duration=$duration)"
    }
}

/*
 * Nullable ARGB colour parts and an empty flag, writable to an Android Parcel.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimesheetTypeColorEntity(
    val a: Int?,
    val r: Int?,
    val g: Int?,
    val b: Int?,
    val isEmpty: Boolean?
) : Parcelable

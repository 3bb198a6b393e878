/*
 * Scheduled shift, both serializable and Parcelable, with times kept as unparsed strings;
 * shiftDate is the only non-null field and shiftType the only reassignable one.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ScheduledShift(
    val id: Long?,
    val description: String?,
    var shiftType: ApprovalShiftType?,
    val startDateTime: String?,
    val shiftDate: String,
    val endDateTime: String?
) : Parcelable

/*
 * Shift type, serializable and Parcelable, with a required id and nullable, reassignable name and
 * color.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ShiftType(
    var id: Long,
    var name: String?,
    var color: String?
) : Parcelable

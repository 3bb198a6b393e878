/*
 * Carries a position's id, name, type and employee group id; kotlinx-serializable and Android
 * Parcelable.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Position(
    val id: Long,
    val name: String,
    val type: String,
    val employeeGroupId: Int
) : Parcelable

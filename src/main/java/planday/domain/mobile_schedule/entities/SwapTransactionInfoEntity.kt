/*
 * Parcelable summary of a shift in a swap. Every field has a default, so an instance can be built
 * with no arguments.
 */
package planday.domain.mobile_schedule.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SwapTransactionInfoEntity(
    val shiftId: Long = 0L,
    val fullName: String = "",
    val initials: String = "",
    val avatarUrl: String? = null,
    val shiftTypeName: String? = null,
    val shiftTypeColor: String? = null,
) : Parcelable

/*
 * Carries one chosen swap shift as an immutable Parcelable value: the holder's name, initials and
 * avatar, start date, optional start and end times, and labels.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedSwapShiftEntity(
    val shiftId: Long,
    val fullName: String,
    val initials: String,
    val avatarUrl: String?,
    val startDate: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val groupName: String?,
    val positionName: String?,
    val departmentName: String,
    val shiftTypeColor: String?,
    val shiftTypeName: String?
) : Parcelable

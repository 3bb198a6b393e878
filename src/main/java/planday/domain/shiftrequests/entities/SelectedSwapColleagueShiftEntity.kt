/*
 * Holds a chosen colleague shift already formatted as strings, such as month, day of month, day of
 * week and interval, plus its labels, as a Parcelable value.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedSwapColleagueShiftEntity(
    val colleagueShiftId: Long,
    val colleagueMonth: String,
    val colleagueDayOfMonth: String,
    val colleagueDayOfWeek: String,
    val colleagueInterval: String,
    val colleagueGroupName: String?,
    val colleaguePositionName: String?,
    val colleagueDepartmentName: String,
    val colleagueShiftTypeColor: String?,
    val colleagueShiftTypeName: String?
): Parcelable

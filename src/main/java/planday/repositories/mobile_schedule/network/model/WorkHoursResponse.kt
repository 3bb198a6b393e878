/*
 * Holds the decoded work-hours reply: the approved and total expected durations as strings, plus
 * an optional list of shifts with their hours.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkHoursResponse(
    @SerialName("approvedDuration")
    val approvedDuration: String,
    @SerialName("totalExpectedDuration")
    val totalExpectedDuration: String,
    @SerialName("shifts")
    val shifts: List<EmployeeShiftWithWorkHours>?
)

/*
 * Describes one punch-clock record awaiting approval: its times, note, suggested approval times,
 * scheduled shift, employee, department, group, position and breaks; kotlinx-serializable and
 * Parcelable.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Four fields are var, so they can be reassigned after construction.
 */
@Parcelize
@Serializable
data class PunchClockApprovalAwaitingData(
    val id: Long,
    val startDateTime: String,
    val endDateTime: String?,
    val groupingDate: String,
    var duration: Int?,
    val punchingNote: String?,
    val suggestedApprovalTimes: SuggestedApprovalTimes,
    var scheduledShift: ScheduledShift?,
    val employee: Employee,
    val department: Department,
    val employeeGroup: EmployeeGroup,
    val position: Position?,
    var punchClockBreaks: List<PunchClockBreak>?,
    var totalBreakDuration: Int,
) : Parcelable

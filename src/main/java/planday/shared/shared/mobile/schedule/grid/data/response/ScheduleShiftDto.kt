/*
 * Describes one shift as decoded from a schedule grid response with kotlinx.serialization, where
 * the group, position, employee, department and other nested references are separate DTOs that may
 * be absent.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

/**
 * Only id and paidDuration lack defaults, so a payload missing either fails to decode;
 * paidDuration goes through TimeSpanSecondsSerializer into a Long, and a missing shiftActions
 * becomes a default-constructed instance rather than null.
 */
@Serializable
internal data class ScheduleShiftDto(
    val id: Long,
    val isOpen: Boolean = false,
    val isDraft: Boolean = false,
    val endTime: LocalTime? = null,
    val startTime: LocalTime? = null,
    @SerialName("paidDuration")
    @Serializable(with = TimeSpanSecondsSerializer::class)
    val paidDurationInSeconds: Long,
    val group: ScheduleGroupRefDto? = null,
    val signals: List<String> = emptyList(),
    val isSalaryLocked: Boolean = false,
    val position: SchedulePositionRefDto? = null,
    val employee: ScheduleEmployeeRefDto? = null,
    val shiftType: ScheduleShiftTypeDto? = null,
    val requests: ScheduleShiftRequestsDto? = null,
    val punchClock: SchedulePunchClockDto? = null,
    val department: ScheduleShiftDepartmentDto? = null,
    val isApprovedForPayroll: Boolean = false,
    val shiftActions: ScheduleShiftActionsDto = ScheduleShiftActionsDto(),
)

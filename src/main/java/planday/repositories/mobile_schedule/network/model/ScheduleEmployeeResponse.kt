package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ScheduleEmployeeEntity

@Serializable
internal data class ScheduleEmployeeResponse(
    val id: Long,
    override val name: String,
    override val initials: String,
    val days: List<ScheduleShiftResponse>,
    override val avatarUrl: String,
) : ScheduleEmployeeEntity {
    /**
     * The payload calls this list days; it is exposed as shifts for the entity interface.
     */
    override val shifts: List<ScheduleShiftResponse>
        get() = days
}

/*
 * Decodes a schedule employee, nested days included, into the domain employee entity; id overrides
 * nothing, so it stays response-only.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ScheduleEmployeeEntity

@Serializable
data class ScheduleEmployeeResponse(
    val id: Long,
    override val name: String,
    override val initials: String,
    override val days: List<ScheduleDayResponse>,
    override val avatarUrl: String,
) : ScheduleEmployeeEntity

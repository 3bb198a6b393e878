/*
 * Holds a serializable page of employees, exposed through the domain entity interface.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesEntity

/**
 * Offset and limit live only on this class, not on the entity, and data defaults to empty.
 */
@Serializable
data class MobileScheduleEmployeesResponse(
    override val total: Int,
    val offset: Int,
    val limit: Int,
    override val data: List<Any> = emptyList(),
) : MobileScheduleEmployeesEntity

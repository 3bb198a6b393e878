/*
 * Serializable employee record that implements the domain entity directly; avatarUrl is the only
 * nullable field, while id, name and initials must all be non-null.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.AttendanceWidgetItemEmployeeEntity

@Serializable
data class AttendanceWidgetItemEmployeeResponse(
    override val id: Long,
    override val name: String,
    override val avatarUrl: String?,
    override val initials: String
) : AttendanceWidgetItemEmployeeEntity

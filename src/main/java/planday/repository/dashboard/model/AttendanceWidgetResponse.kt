/*
 * Decoded attendance widget payload that implements AttendanceWidgetEntity itself, so callers read
 * these lists and flags without a separate mapping step.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.AttendanceWidgetEntity

@Serializable
data class AttendanceWidgetResponse(
    override val departments: List<AttendanceDepartmentResponse>,
    override val attendance: List<AttendanceWidgetItemResponse>,
    override val hasSMSOption: Boolean,
    override val hasMessageOption: Boolean
) : AttendanceWidgetEntity

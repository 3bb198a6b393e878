/*
 * Attendance widget contents: departments, attendance items, and SMS and message option flags.
 */
package planday.domain.dashboard.model

interface AttendanceWidgetEntity {
    val departments: List<AttendanceDepartmentEntity>
    val attendance: List<AttendanceWidgetItemEntity>
    val hasSMSOption: Boolean
    val hasMessageOption: Boolean
}

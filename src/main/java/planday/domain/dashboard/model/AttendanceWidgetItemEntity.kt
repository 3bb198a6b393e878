/*
 * Groups the employees who share the one attendance category given by type.
 */
package planday.domain.dashboard.model

interface AttendanceWidgetItemEntity {

    val employees: List<AttendanceWidgetItemEmployeeEntity>
    val type: AttendanceTypeEntity
}

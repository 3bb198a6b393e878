/*
 * Read-only view of a department, giving its numeric id and display name.
 */
package planday.domain.dashboard.model

interface AttendanceDepartmentEntity {

    val id: Long
    val name: String
}

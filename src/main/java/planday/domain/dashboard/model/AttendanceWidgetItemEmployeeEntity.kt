/*
 * Employee shown in an attendance item; avatarUrl is nullable, while initials are not.
 */
package planday.domain.dashboard.model

interface AttendanceWidgetItemEmployeeEntity {

    val avatarUrl: String?
    val id: Long
    val name: String
    val initials: String
}

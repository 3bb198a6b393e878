/*
 * Result of loadAvailableEmployees: an Int count alongside a list of employees.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleEmployeesEntity {
    val count: Int
    val data: List<MobileScheduleEmployeesDataEntity>
}

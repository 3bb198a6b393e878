package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * Star-projected lists leave element types unchecked; readers must cast each element.
 */
interface MobileScheduleEmployeeGroupsResultEntity {
    val employeeGroups: List<*>
    val employees: List<*>
}

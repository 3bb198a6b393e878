package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * The employee groups with their positions, and the skills that can be asked for; skills may be
 * missing.
 */
interface MobileScheduleEmployeeGroupsResultEntity {
    val employeeGroups: List<MobileScheduleEmployeeGroupsEntity>
    val skills: List<MobileScheduleSkillEntity>?
}

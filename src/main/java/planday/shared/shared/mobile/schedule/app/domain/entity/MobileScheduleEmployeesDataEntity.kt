package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * An employee who could take the shift, with what stands in the way: an absence, unavailability,
 * broken working time rules or conflicting shifts.
 */
interface MobileScheduleEmployeesDataEntity {
    val id: Long
    val fullName: String
    val initials: String
    val avatarUrl: String?
    val workingTimeRuleWarnings: List<MobileScheduleWorkingTimeRuleWarningEntity>?
    val availability: MobileScheduleEmployeesAvailabilityEntity
    val absence: MobileScheduleEmployeesAbsenceEntity
    val conflictingShifts: List<MobileScheduleConflictingShiftEntity>?
    val hasRequestedShift: Boolean
}

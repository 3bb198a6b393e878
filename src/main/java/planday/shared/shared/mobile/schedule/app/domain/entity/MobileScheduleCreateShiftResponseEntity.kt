package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * What the server reports after creating or updating a shift: broken working time rules and
 * conflicting shifts; both are empty when the shift was saved without warnings.
 */
interface MobileScheduleCreateShiftResponseEntity {
    val workingTimeRuleWarnings: List<MobileScheduleWorkingTimeRuleWarningEntity>
    val conflictingShifts: List<MobileScheduleConflictingShiftEntity>
}

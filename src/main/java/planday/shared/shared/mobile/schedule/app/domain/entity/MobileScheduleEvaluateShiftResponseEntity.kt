package planday.shared.shared.mobile.schedule.app.domain.entity

import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleAbsenceResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEvaluateShiftAvailabilityResponse

/**
 * isAvailable and isValid are separate flags; absence is null when the employee has none that day.
 */
interface MobileScheduleEvaluateShiftResponseEntity {
    val isAvailable: Boolean
    val absence: MobileScheduleAbsenceResponse?
    val conflictingShifts: List<MobileScheduleConflictingShiftEntity>?
    val warnings: List<*>?
    val workingTimeRuleWarnings: List<MobileScheduleWorkingTimeRuleWarningEntity>?
    val availability: MobileScheduleEvaluateShiftAvailabilityResponse
    val breaks: List<MobileScheduleBreakRuleEntity>?
    val isValid: Boolean
}

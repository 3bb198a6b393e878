package planday.shared.shared.mobile.schedule.app.domain.entity

import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleAbsenceResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEvaluateShiftAvailabilityResponse

/**
 * isAvailable and isValid are separate flags; all three lists are star-projected and need casts.
 */
interface MobileScheduleEvaluateShiftResponseEntity {
    val isAvailable: Boolean
    val absence: MobileScheduleAbsenceResponse
    val conflictingShifts: List<*>
    val warnings: List<*>
    val availability: MobileScheduleEvaluateShiftAvailabilityResponse
    val breaks: List<*>
    val isValid: Boolean
}

/*
 * Holds the serializable result of creating a shift, with working-time-rule warnings and
 * conflicting shifts, exposed through the domain entity interface.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftResponseEntity

/**
 * Both lists default to empty, so a payload that omits either field still decodes.
 */
@Serializable
data class MobileScheduleCreateShiftResponse(
    override val workingTimeRuleWarnings: List<CreateShiftResponseWorkingTimeRuleWarning> = emptyList(),
    override val conflictingShifts: List<CreateShiftResponseConflictingShift> = emptyList(),
) : MobileScheduleCreateShiftResponseEntity

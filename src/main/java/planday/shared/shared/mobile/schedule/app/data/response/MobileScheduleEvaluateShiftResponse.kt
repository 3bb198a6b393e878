/*
 * Decodes a shift-evaluation response with kotlinx.serialization and exposes it through the domain
 * entity interface. Domain code reads the decoded fields directly or through getters that forward
 * to them, with no extra state.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity

/**
 * No constructor parameter has a default, so with default decoder settings every key must be
 * present; null is accepted only for the lists and absence.
 */
@Serializable
data class MobileScheduleEvaluateShiftResponse(
    override val workingTimeRuleWarnings: List<CreateShiftResponseWorkingTimeRuleWarning>?,
    override val availability: MobileScheduleEvaluateShiftAvailabilityResponse,
    override val absence: MobileScheduleAbsenceResponse?,
    override val conflictingShifts: List<MobileScheduleConflictingShiftResponse>?,
    val breakRules: List<MobileScheduleBreakRuleResponse>?,
    val canIgnoreConflicts: Boolean,
    val canApproveForPayroll: Boolean,
) : MobileScheduleEvaluateShiftResponseEntity {

    override val isValid: Boolean get() = canIgnoreConflicts
    override val isAvailable: Boolean get() = canApproveForPayroll
    /**
     * Reads breakRules on each access, so instances made with copy() keep both in step.
     */
    override val breaks: List<MobileScheduleBreakRuleResponse>? get() = breakRules
    override val warnings: List<MobileScheduleConflictingShiftResponse>? get() = conflictingShifts
}

package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity

@Serializable
data class MobileScheduleEvaluateShiftResponse(
    override val workingTimeRuleWarnings: List<@Contextual Any?>?,
    override val availability: MobileScheduleEvaluateShiftAvailabilityResponse,
    override val absence: MobileScheduleAbsenceResponse,
    val conflictingShifts: List<@Contextual Any?>?,
    val breakRules: List<@Contextual Any?>?,
    val canIgnoreConflicts: Boolean,
    val canApproveForPayroll: Boolean,
) : MobileScheduleEvaluateShiftResponseEntity {

    /**
     * Entity flags and lists are read directly from the serialized fields; nothing else changes
     * them.
     */
    override val isValid: Boolean get() = canIgnoreConflicts
    override val isAvailable: Boolean get() = canApproveForPayroll
    override val breaks: List<Any?>? get() = breakRules
    override val warnings: List<Any?>? get() = conflictingShifts
}

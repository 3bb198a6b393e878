/*
 * Describes a punch-clock shift identified by id, with its times, optional shift type and
 * break-rule permission, for evaluation.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "punchClock" is this variant's type discriminator among BaseEvaluateShiftBodyRequest
 * subtypes.
 */
@Serializable
@SerialName("punchClock")
data class EvaluatePunchClockShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,

    val id: Long
) : BaseEvaluateShiftBodyRequest()

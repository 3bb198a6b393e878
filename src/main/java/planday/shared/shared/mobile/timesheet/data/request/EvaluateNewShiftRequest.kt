/*
 * Carries the start and end times, optional shift type and position, and break-rule permission of
 * a shift that has no id, for evaluation.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "new" is this variant's type discriminator in polymorphic
 * BaseEvaluateShiftBodyRequest JSON.
 */
@Serializable
@SerialName("new")
data class EvaluateNewShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,

    val positionId: Long?
) : BaseEvaluateShiftBodyRequest()

/*
 * Describes one scheduled shift to evaluate, with start and end times of day carrying no date,
 * plus optional type, position and series ids.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded as its base type, "scheduled" is the discriminator value that names this subtype.
 */
@Serializable
@SerialName("scheduled")
data class EvaluateScheduledShiftRequest(
    val shiftTypeId: Long?,
    @Serializable(LocalTimeSerializer::class)
    val startTime: LocalTime,
    @Serializable(LocalTimeSerializer::class)
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val id: Long,
    val positionId: Long?,
    val shiftSeriesId: Long?,
) : BaseEvaluateShiftBodyRequest()

/*
 * Describes a punch-clock break identified by id, with its start and end times and paid flag, for
 * evaluation.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "punchClock" is this variant's type discriminator among BaseEvaluateBreakBodyRequest
 * subtypes.
 */
@Serializable
@SerialName("punchClock")
data class EvaluatePunchClockBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,

    val id: Long
) : BaseEvaluateBreakBodyRequest()

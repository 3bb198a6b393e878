/*
 * Body for evaluating a break that is entered by hand.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent with "$type": "manual"; the break spans times of day with no date, so they are not tied to
 * a day.
 */
@Serializable
@SerialName("manual")
internal data class EvaluateManualBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
) : BaseEvaluateBreakBodyRequest()

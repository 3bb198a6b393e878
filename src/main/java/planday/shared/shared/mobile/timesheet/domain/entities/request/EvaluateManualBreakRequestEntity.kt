/*
 * Break with no id, described only by its start, end and paid flag.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateManualBreakRequestEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean
) : BaseEvaluateBreakBodyRequestEntity()

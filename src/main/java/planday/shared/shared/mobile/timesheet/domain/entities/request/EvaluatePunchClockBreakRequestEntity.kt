/*
 * Break carrying a required id alongside its start, end and paid flag.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluatePunchClockBreakRequestEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val id: Long
) : BaseEvaluateBreakBodyRequestEntity()

/*
 * Holds the data one day cell of the schedule date bar needs, including its click action.
 */
package planday.feature.schedule.v2.view.components.date

import java.time.LocalDate

data class ScheduleDateBarDay(
    val date: LocalDate,
    val primaryLabel: String,
    val weekdayLabel: String?,
    val isHighlighted: Boolean,
    val hasDayNote: Boolean,
    val onClick: () -> Unit,
)

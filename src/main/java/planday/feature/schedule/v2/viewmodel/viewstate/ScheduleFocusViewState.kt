/*
 * Pairs a focus date with an integer token; different tokens make otherwise equal states unequal.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import java.time.LocalDate

data class ScheduleFocusViewState(
    val date: LocalDate,
    val jumpToken: Int,
)

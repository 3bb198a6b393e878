/*
 * Date plus jumpToken; equal dates with different tokens compare unequal.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.datetime.LocalDate

data class ScheduleFocusState(
    val date: LocalDate,
    val jumpToken: Int,
)

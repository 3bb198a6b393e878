/*
 * Groups a section header's background, primary, secondary and optional border colors.
 */
package planday.feature.schedule.v2.view.components.grid.headers

import androidx.compose.ui.graphics.Color

data class ScheduleCardSectionHeaderColors(
    val background: Color,
    val primary: Color,
    val secondary: Color,
    val border: Color?,
)

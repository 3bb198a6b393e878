/*
 * Bundles the display settings that the row and column height functions read to size tiles,
 * spacing and the extra editing area.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.theming.spacing.SpacingSpecification

data class ScheduleGridRowSizing(
    val tileDensity: ShiftTileDensity,
    val fontScale: Float,
    val spacing: SpacingSpecification,
    val use24HourClock: Boolean,
    val editing: Boolean,
)

/*
 * Shared sizes and lists for shift tiles, where some values reuse others so they change together.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.ui.unit.dp

object ShiftTileConstants {

    val cornerRadius = 12f.dp
    val borderWidth = 4f.dp
    val strokeWidth = 3f.dp
    val threeDayTileWidth = 96f.dp
    val sevenDayTileWidth = 120f.dp
    val threeDayTileHeight = 84f.dp
    /**
     * Seven-day tiles are square, because their height reuses the 120dp width.
     */
    val sevenDayTileHeight = sevenDayTileWidth
    val collapsedHeight = 52f.dp
    /**
     * The divider width follows the 3dp stroke width.
     */
    val dividerWidth = strokeWidth
    val spacing = 6f.dp
    /**
     * A list, so the order of these six signals is kept.
     */
    val visibleSignals = listOf(
        ShiftTileSignal.UNAVAILABLE,
        ShiftTileSignal.WARNING,
        ShiftTileSignal.VACATION,
        ShiftTileSignal.NOTE,
        ShiftTileSignal.BREAK,
        ShiftTileSignal.SHIFT_SERIES,
    )
    /**
     * A set of five states, so membership checks do not depend on order.
     */
    val actionableStates = setOf(
        ShiftState.FOR_SALE,
        ShiftState.APPROVED,
        ShiftState.PUNCHED_OUT,
        ShiftState.FOR_SALE_REQUESTED,
        ShiftState.OPEN_REQUESTED,
    )
}

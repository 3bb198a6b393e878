/*
 * Break count and optional duration text, built only when the count is positive.
 */
package planday.ui.components.shifttile

internal data class ShiftTileBreakInfo(val count: Int, val duration: String?)

/*
 * Pairs a tile's checked state with an optional, nullable callback receiving the new value.
 */
package planday.ui.components.shifttile

public data class ShiftTileSelection(
    val isChecked: Boolean,
    val onCheckedChange: ((Boolean) -> Unit)?,
)

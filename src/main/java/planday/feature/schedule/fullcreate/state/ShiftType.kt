/*
 * Describes one shift type entry: nullable id and color, break allowance, and selection flag.
 */
package planday.feature.schedule.fullcreate.state

import planday.ui.components.theming.colors.ComposeColor

data class ShiftType(
    val id: Long?,
    val name: String,
    val color: ComposeColor?,
    val allowsBreaks: Boolean,
    val isSelected: Boolean,
)

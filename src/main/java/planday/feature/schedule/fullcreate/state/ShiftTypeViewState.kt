/*
 * Keeps the selected shift type's id, name, color and break flag next to the shift type list
 * state, with id, name and color nullable.
 */
package planday.feature.schedule.fullcreate.state

import planday.ui.components.theming.colors.ComposeColor

data class ShiftTypeViewState(
    val selectedShiftTypeId: Long?,
    val selectedShiftTypeName: String?,
    val selectedShiftTypeColor: ComposeColor?,
    val selectedShiftTypeAllowsBreaks: Boolean,

    val shiftTypeListViewState: ShiftTypeListViewState,
)

/*
 * Immutable view data: a shift type's nullable id, name and hex colour.
 */
package planday.features.absencerequests.viewmodel.viewstate

import planday.ui.components.theming.colors.ComposeColor

data class ShiftTypeViewState(
    val id: Long?,
    val name: String,
    val color: ComposeColor.Hex,
)

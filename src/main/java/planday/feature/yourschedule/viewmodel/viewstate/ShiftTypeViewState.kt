/*
 * Pairs a shift type's name with its color, held as a ComposeColor.Hex.
 */
package planday.feature.yourschedule.viewmodel.viewstate

import planday.ui.components.theming.colors.ComposeColor

data class ShiftTypeViewState(val name: String, val color: ComposeColor.Hex)

/*
 * Chooses what trails a compact shift block: nothing specified, a checkbox or a radio button, each
 * starting unselected by default.
 */
package planday.ui.components.objectitems

sealed class CompactShiftInfoBlockTrailingElement {
    object Unspecified : CompactShiftInfoBlockTrailingElement()
    data class ShiftInfoBlockCheckBox(val isSelected: Boolean = false) : CompactShiftInfoBlockTrailingElement()
    data class ShiftInfoBlockRadioButton(val isSelected: Boolean = false) : CompactShiftInfoBlockTrailingElement()
}

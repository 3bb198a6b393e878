/*
 * Picks checkbox or radio-button rendering, and only checkboxes carry a tri-state flag.
 */
package planday.ui.components.contentstructure.subcomponents

sealed class SelectionListItemType {
    data class CheckboxType(val isTriStateSelection: Boolean) : SelectionListItemType()

    object RadioButtonType : SelectionListItemType()
}

/*
 * Models a picker selection as one sealed event with three shapes: an open-shift choice that
 * carries no data, a group or position choice, and an employee choice. The shared base fields give
 * handlers id, name, url and initials without needing to know which subtype they hold.
 */
package planday.feature.schedule.quickcreate.view.picker.events

import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter

/**
 * name has no default, so every subtype must pass it, even if only as null.
 */
sealed class PickerItemSelected(
    public open val id: Long? = null,
    public open val name: String?,
    public open val url: String? = null,
    public open val initials: String? = null,
) : QuickCreatePickerEvents() {

    /**
     * Passes only a null name, so id, url and initials also stay null.
     */
    public object OpenShiftItemSelected : PickerItemSelected(name = null)

    /**
     * Maps currentlySelectedId to id and formattedText to name, so url and initials stay null.
     */
    data class GroupPositionItemSelected(
        val formattedText: String,
        val currentlySelectedId: Long,
        val groupId: Long,
        val positionId: Long? = null,
        val sectionId: Long? = null,
    ) : PickerItemSelected(id = currentlySelectedId, name = formattedText)

    /**
     * Overrides the base fields with non-null id, name and initials, and also passes all four
     * values up to the base constructor.
     */
    data class EmployeeItemSelected(
        override val id: Long,
        override val name: String,
        override val initials: String,
        override val url: String?,
        val employeeFilter: EmployeeSelectorFilter,
    ) : PickerItemSelected(id, name, url, initials)
}

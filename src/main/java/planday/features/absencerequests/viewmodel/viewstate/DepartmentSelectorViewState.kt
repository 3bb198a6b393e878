/*
 * Holds one selectable department with its default and primary flags.
 */
package planday.features.absencerequests.viewmodel.viewstate

data class DepartmentSelectorViewState(
    val id: Long,
    val name: String,
    val isDefault: Boolean,
    val isPrimary: Boolean,
)

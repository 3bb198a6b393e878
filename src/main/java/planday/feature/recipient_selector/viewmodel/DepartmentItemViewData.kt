/*
 * One department row in the list, with its member employee ids and selection state.
 */
package planday.feature.recipient_selector.viewmodel

data class DepartmentItemViewData(
    val departmentId: Long,
    val employeeIds: ArrayList<Long>,
    val name: String,
    val letterIndex: String,
    val isSelected: Boolean
)

/*
 * One employee row: its id, name, index letter and selection state.
 */
package planday.feature.recipient_selector.viewmodel

data class EmployeeItemViewData(
    val employeeId: Long,
    val name: String,
    val letterIndex: String,
    val isSelected: Boolean
)

/*
 * Immutable row state for one group in the recipient list.
 */
package planday.feature.recipient_selector.viewmodel

data class GroupItemViewData(val groupId: Long, val employeeIds: ArrayList<Long>, val name: String, val letterIndex: String, val isSelected: Boolean )

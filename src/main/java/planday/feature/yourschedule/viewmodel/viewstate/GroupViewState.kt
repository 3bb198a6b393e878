/*
 * Pairs a group's numeric id with its name as an immutable value.
 */
package planday.feature.yourschedule.viewmodel.viewstate

data class GroupViewState(val groupId: Long, val name: String)

/*
 * Holds one security group row: its id, name and whether it is ticked.
 */
package planday.feature.people.securitygroups.viewmodel

data class PeopleSelectedSecurityGroupViewState(
  val id: Long,
  val name: String,
  val isSelected: Boolean,
) {
  companion object
}

/*
 * Holds selected security groups in an ArrayList, so entries can be added or removed.
 */
package planday.domain.mobilepeopleapp.entities

data class PeopleSelectedSecurityGroupsEntity(
    val securityGroups: ArrayList<PeopleSelectedSecurityGroupEntity>,
)

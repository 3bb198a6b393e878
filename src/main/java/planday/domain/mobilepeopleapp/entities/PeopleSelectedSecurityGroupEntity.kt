/*
 * A selected security group, identified by its id and name.
 */
package planday.domain.mobilepeopleapp.entities

data class PeopleSelectedSecurityGroupEntity(
    val id: Long,
    val name: String,
)

/*
 * A selected people group, identified by its id and name.
 */
package planday.domain.mobilepeopleapp.entities

data class PeopleSelectedGroupEntity(
    val id: Long,
    val name: String,
)

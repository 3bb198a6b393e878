/*
 * Wraps the list of currently selected groups in a single value.
 */
package planday.domain.mobilepeopleapp.entities

data class PeopleSelectedGroupsEntity(
    val groups: List<PeopleSelectedGroupEntity>,
)

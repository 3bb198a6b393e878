/*
 * A group filter, identified by a numeric id and a name.
 */
package planday.domain.yourschedule.entities

interface YourScheduleGroupFilterEntity {
    val id: Long

    val name: String
}

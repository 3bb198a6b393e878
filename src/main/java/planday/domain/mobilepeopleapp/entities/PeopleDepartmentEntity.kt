/*
 * A department in the people list, with id, name and sort order.
 */
package planday.domain.mobilepeopleapp.entities

interface PeopleDepartmentEntity {
    val id: Long
    val name: String
    val sortOrder: Int
}

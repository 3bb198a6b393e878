/*
 * A tag value item: an id with an optional name.
 */
package planday.domain.mobilepeopleapp.entities

interface TagsValueItemEntity {
    val id: Long
    val name: String?
}

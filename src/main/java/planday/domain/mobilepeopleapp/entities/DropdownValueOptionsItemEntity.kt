/*
 * One dropdown choice: a numeric id, a shown label and optional value.
 */
package planday.domain.mobilepeopleapp.entities

interface DropdownValueOptionsItemEntity {
    val id: Long
    val label: String
    val value: String?
}

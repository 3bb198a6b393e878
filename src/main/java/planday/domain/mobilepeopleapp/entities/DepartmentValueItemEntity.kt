package planday.domain.mobilepeopleapp.entities

/**
 * isDefault marks a department as the default (primary) one. Nothing here limits how many are marked.
 */
interface DepartmentValueItemEntity {
    val id: Long
    val name: String
    val isDefault: Boolean
}

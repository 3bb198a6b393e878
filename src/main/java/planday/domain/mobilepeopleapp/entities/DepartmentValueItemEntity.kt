package planday.domain.mobilepeopleapp.entities

/**
 * isPrimary marks a department as primary. Nothing here limits how many are marked.
 */
interface DepartmentValueItemEntity {
    val id: Long
    val name: String
    val isPrimary: Boolean
}

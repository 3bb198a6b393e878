/*
 * Department id with an optional name; unlike the other entities here, it is not Parcelable.
 */
package planday.domain.messages.entities

data class DepartmentEntity(
    val id: Long,
    val name: String?
)

/*
 * Serializable department record that also fulfils PeopleDepartmentEntity, so decoded fields serve
 * the domain interface directly.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentEntity

@Serializable
data class PeopleDepartment(
    override val id: Long,
    override val name: String,
    val numberOfEmployees: Int
) : PeopleDepartmentEntity {
    /**
     * Computed from the employee count rather than stored, so a department with 12 employees gets
     * sort order 12.
     */
    override val sortOrder
        get() = numberOfEmployees
}

/*
 * Serializable department that implements the domain department interface, so decoded values can
 * be used directly as that entity.
 */
package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.absence.domain.entity.AbsenceRequestDepartment

@Serializable
data class DepartmentResponse(
    override val id: Long,
    override val name: String,
    val isPrimary: Boolean = false,
) : AbsenceRequestDepartment {

    /**
     * isActive simply returns isPrimary, so a department decoded without that field reports false.
     */
    override val isActive: Boolean
        get() = isPrimary
}

/*
 * Serializable id and name pair that implements the domain's AttendanceDepartmentEntity, so
 * decoded data reaches the domain layer without conversion.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.AttendanceDepartmentEntity

@Serializable
data class AttendanceDepartmentResponse(
    override val id: Long,
    override val name: String
) : AttendanceDepartmentEntity

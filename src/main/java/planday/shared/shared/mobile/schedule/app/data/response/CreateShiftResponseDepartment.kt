/*
 * Holds a department's id and name from a create-shift response and exposes them as the domain
 * department entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import planday.shared.shared.mobile.schedule.app.domain.entity.CreateShiftResponseDepartmentEntity
import kotlinx.serialization.Serializable

@Serializable
data class CreateShiftResponseDepartment(
    override val id: Long,
    override val name: String,
) : CreateShiftResponseDepartmentEntity

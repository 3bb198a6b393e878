/*
 * Decodes a department's id and name with kotlinx.serialization.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleDepartmentEntity

/**
 * Neither field overrides, so MobileScheduleDepartmentEntity declares neither id nor name.
 */
@Serializable
data class MobileScheduleDepartmentResponse(
    val id: Long,
    val name: String
) : MobileScheduleDepartmentEntity

/*
 * Decodes a shift type's required name and color strings as ShiftTypeEntity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.ShiftTypeEntity

@Serializable
data class ShiftTypeResponse(
    val name: String,
    val color: String,
) : ShiftTypeEntity

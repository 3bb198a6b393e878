/*
 * Decodes a shift type's JSON "name" and "color" fields and exposes them as the domain's
 * transaction shift type.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.shiftrequests.entities.TransactionShiftTypeEntity

@Serializable
data class ShiftTypeResponse(
    @SerialName("name")
    val typeName: String,
    @SerialName("color")
    val typeColor: String,
) : TransactionShiftTypeEntity

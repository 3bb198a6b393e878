/*
 * Serializable shift type, holding a name and a color, which the domain layer reads as a
 * ShiftTypeEntity.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ShiftTypeEntity

@Serializable
data class ShiftType(
    override val name: String,
    override val color: String
): ShiftTypeEntity

/*
 * A shift type's name and color as decoded, used directly as the domain ShiftTypeEntity.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.ShiftTypeEntity

@Serializable
data class ShiftTypeResponse(
    val name: String,
    val color: String
) : ShiftTypeEntity

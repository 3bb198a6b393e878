/*
 * Serializable shift type payload that implements ShiftTypeEntity, exposing color as description
 * and allowsBreaks as isActive.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.ShiftTypeEntity

@Serializable
data class ShiftTypeResponse(
    override val id: Long?,
    override val name: String,
    val color: String?,
    val allowsBreaks: Boolean
) : ShiftTypeEntity {
    override val description: String? get() = color

    override val isActive: Boolean get() = allowsBreaks
}

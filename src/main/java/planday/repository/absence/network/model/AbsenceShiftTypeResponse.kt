/*
 * Decodes a shift type with a required name and an optional id and color, and exposes it as the
 * domain AbsenceShiftType.
 */
package planday.repository.absence.network.model

import planday.domain.absence.entities.AbsenceShiftType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AbsenceShiftTypeResponse(
    @SerialName("id") override val id: Long?,
    @SerialName("name") override val name: String,
    @SerialName("color") val color: String?,
) : AbsenceShiftType {
    /**
     * The domain description reuses color, so it is null whenever color is.
     */
    override val description: String? get() = color
}

/*
 * Choices for existing shifts, sent and read as the @SerialName strings rather than the constant
 * names.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LegacyExistingShiftsChangeRequestAction {
    @SerialName("Delete")
    DELETE,
    @SerialName("ChangeShiftType")
    CHANGE_SHIFT_TYPE
}

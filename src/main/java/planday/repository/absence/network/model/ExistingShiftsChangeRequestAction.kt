/*
 * Enum of actions for existing shifts; each constant serializes as its SerialName string.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExistingShiftsChangeRequestAction {
    @SerialName("Delete")
    DELETE,

    @SerialName("ChangeShiftType")
    CHANGE_SHIFT_TYPE
}

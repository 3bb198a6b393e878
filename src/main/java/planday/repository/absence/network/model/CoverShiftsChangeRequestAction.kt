/*
 * Enum of cover-shift actions; each constant serializes as the string in its SerialName.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CoverShiftsChangeRequestAction {
    @SerialName("CreateOpen")
    CREATE_OPEN,

    @SerialName("DoNotCreate")
    DO_NOT_CREATE
}

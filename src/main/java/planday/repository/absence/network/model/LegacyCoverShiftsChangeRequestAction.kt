/*
 * Choices for a cover-shifts change, sent and read as the @SerialName strings rather than the
 * constant names.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LegacyCoverShiftsChangeRequestAction {
    @SerialName("CreateOpen")
    CREATE_OPEN,
    @SerialName("DoNotCreate")
    DO_NOT_CREATE
}

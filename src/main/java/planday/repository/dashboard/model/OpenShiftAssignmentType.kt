/*
 * Serializable enum whose OPEN_SHIFT entry maps to the wire string OpenShift.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OpenShiftAssignmentType {
    /**
     * Without this name, only the literal text OPEN_SHIFT would match.
     */
    @SerialName("OpenShift")
    OPEN_SHIFT, UNKNOWN
}

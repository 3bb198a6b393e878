/*
 * Deserializes a shift block error and maps its wire type to the domain ShiftBlockErrorType.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.ShiftBlockError
import planday.domain.mobiletimesheets.data.ShiftBlockErrorType

@Serializable
data class ShiftBlockErrorResponse (@SerialName("type") val typeDTO: ShiftBlockErrorTypeResponse = ShiftBlockErrorTypeResponse.UNKNOWN): ShiftBlockError {

    /**
     * UNKNOWN is the only constant, so every error maps to ShiftBlockErrorType.UNKNOWN.
     */
    override val type: ShiftBlockErrorType get() = when (typeDTO) {
        ShiftBlockErrorTypeResponse.UNKNOWN -> ShiftBlockErrorType.UNKNOWN
    }

}

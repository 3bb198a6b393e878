/*
 * Deserializes a break error and turns its wire type into the domain BreakErrorType.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.BreakError
import planday.domain.mobiletimesheets.data.BreakErrorType

@Serializable
data class BreakErrorResponse(@SerialName("type") val typeDTO: BreakErrorTypeResponse = BreakErrorTypeResponse.UNKNOWN): BreakError {

    /**
     * Because the when is exhaustive, adding a response constant without a domain mapping stops
     * compilation.
     */
    override val type: BreakErrorType get() = when (typeDTO) {
        BreakErrorTypeResponse.NOT_ALLOWED_BREAK -> BreakErrorType.NOT_ALLOWED_BREAK
        BreakErrorTypeResponse.EXCEEDED_BREAK -> BreakErrorType.EXCEEDED_BREAK
        BreakErrorTypeResponse.UNKNOWN -> BreakErrorType.UNKNOWN
    }
}

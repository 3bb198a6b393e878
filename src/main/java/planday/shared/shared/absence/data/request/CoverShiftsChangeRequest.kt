/*
 * Serializable wrapper that carries the chosen cover-shift action in the approve body.
 */
package planday.shared.shared.absence.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class CoverShiftsChangeRequest(
    val action: CoverShiftsActionRequest,
)

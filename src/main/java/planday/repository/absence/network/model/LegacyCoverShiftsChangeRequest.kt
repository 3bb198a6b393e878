/*
 * Request body holding one action; the internal constructor limits creation to this module.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyCoverShiftsChangeRequest internal constructor(
    val action: LegacyCoverShiftsChangeRequestAction
)

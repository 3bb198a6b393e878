/*
 * Serializable rejection body carrying an optional message and a notify flag.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRejectRequest(
    val message: String?,
    val notify: Boolean,
)

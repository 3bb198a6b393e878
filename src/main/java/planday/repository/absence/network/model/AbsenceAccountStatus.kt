/*
 * Absence account statuses, each with a request string; the attached serializer receives UNKNOWN
 * as its fallback.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AbsenceAccountStatusDefaultSerializer::class)
enum class AbsenceAccountStatus(
    val requestString: String,
) {
    AUTO_CREATED("AutoCreated"),
    OPEN("Open"),
    UNKNOWN("Unknown"),
}

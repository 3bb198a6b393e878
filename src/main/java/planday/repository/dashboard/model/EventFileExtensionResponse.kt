/*
 * Wire enum for attachment file extensions, decoded so that unrecognized values become UNKNOWN.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable(with = EventFileExtensionDefaultSerializer::class)
enum class EventFileExtensionResponse {
    PDF, PNG, JPG, ZIP, OTHER, UNKNOWN
}

/*
 * Enum of file extensions, decoded through NewsFileExtensionDefaultSerializer instead of the
 * generated enum serializer.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable(with = NewsFileExtensionDefaultSerializer::class)
enum class NewsFileExtensionResponse {
    PDF, PNG, JPG, ZIP, OTHER, UNKNOWN
}

/*
 * Decodes an event attachment from JSON, reading the fileExtension field into the wire enum and
 * exposing it to the domain as EventAttachmentEntity.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.EventAttachmentEntity
import planday.domain.dashboard.model.EventFileExtensionEntity

@Serializable
data class EventAttachmentResponse(
    @SerialName("fileExtension") private val fileExtensionDto: EventFileExtensionResponse
) : EventAttachmentEntity {
    /**
     * The wire value is converted to the domain enum on every read. Its serializer decodes
     * unrecognized extensions as UNKNOWN, which maps to the domain UNKNOWN.
     */
    override val fileExtension: EventFileExtensionEntity
        get() = when (fileExtensionDto) {
            EventFileExtensionResponse.PDF -> EventFileExtensionEntity.PDF
            EventFileExtensionResponse.PNG -> EventFileExtensionEntity.PNG
            EventFileExtensionResponse.JPG -> EventFileExtensionEntity.JPG
            EventFileExtensionResponse.ZIP -> EventFileExtensionEntity.ZIP
            EventFileExtensionResponse.OTHER -> EventFileExtensionEntity.OTHER
            EventFileExtensionResponse.UNKNOWN -> EventFileExtensionEntity.UNKNOWN
        }
}

/*
 * Holds a news attachment's file type, read from the fileExtension key via
 * NewsFileExtensionDefaultSerializer. It converts that type to the domain enum each time
 * fileExtension is read.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.NewsAttachmentEntity
import planday.domain.dashboard.model.NewsFileExtensionEntity

@Serializable
data class NewsAttachmentResponse(
    @SerialName("fileExtension")
    @Serializable(with = NewsFileExtensionDefaultSerializer::class)
    private val fileExtensionDto: NewsFileExtensionResponse,
) : NewsAttachmentEntity {

    /**
     * Each network constant maps to the domain constant of the same name. The when has no else
     * branch, so adding a NewsFileExtensionResponse constant stops compilation until it is mapped
     * here.
     */
    override val fileExtension: NewsFileExtensionEntity
        get() = when (fileExtensionDto) {
            NewsFileExtensionResponse.PDF -> NewsFileExtensionEntity.PDF
            NewsFileExtensionResponse.PNG -> NewsFileExtensionEntity.PNG
            NewsFileExtensionResponse.JPG -> NewsFileExtensionEntity.JPG
            NewsFileExtensionResponse.ZIP -> NewsFileExtensionEntity.ZIP
            NewsFileExtensionResponse.OTHER -> NewsFileExtensionEntity.OTHER
            NewsFileExtensionResponse.UNKNOWN -> NewsFileExtensionEntity.UNKNOWN
        }
}

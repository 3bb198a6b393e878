/*
 * Builds the details-screen model of a news item. It reuses the list-screen conversion for author,
 * date, headline and text, then turns each attachment into an AttachmentViewData whose icon is
 * chosen from the file type detected from its name.
 */
package planday.feature.news.details.viewmodel

import androidx.annotation.DrawableRes
import planday.domain.general.usecases.FileType
import planday.domain.general.usecases.GetFileTypeUseCase
import planday.domain.news.entities.NewsEntity
import planday.feature.news.R
import planday.feature.news.list.viewmodel.NewsViewData

data class NewsDetailsViewData(
    val createdById: Long,
    val createdByFullName: String,
    val created: String?,
    val headline: String?,
    val text: String?,
    val attachments: ArrayList<AttachmentViewData>,
    val showAttachments: Boolean
) {
    companion object {
        /**
         * The same getFileTypeUseCase classifies every attachment, and is24HoursFormat is only
         * passed on to NewsViewData.fromEntity.
         */
        fun fromNewsEntity(
            newsEntity: NewsEntity,
            getFileTypeUseCase: GetFileTypeUseCase,
            is24HoursFormat: Boolean
        ): NewsDetailsViewData {
            val newsViewData = NewsViewData.fromEntity(newsEntity, is24HoursFormat)

            val attachments: ArrayList<AttachmentViewData> = ArrayList()
            // A null attachment list gives an empty list, and a null file name becomes an empty
            // string for both type detection and display.
            for (attachment in newsEntity.attachments.orEmpty()) {
                val fileType = getFileTypeUseCase.getFileType(attachment.fileName.orEmpty())
                attachments.add(
                    AttachmentViewData(
                        attachment.guid,
                        attachment.fileName.orEmpty(),
                        getIconForFileType(fileType)
                    )
                )
            }

            // showAttachments is copied from the list conversion rather than computed from the
            // attachments list built above.
            return NewsDetailsViewData(
                newsViewData.createdById,
                newsViewData.createdByFullName,
                newsViewData.created,
                newsViewData.headline,
                newsViewData.text,
                attachments,
                newsViewData.showAttachments
            )
        }

        @DrawableRes
        private fun getIconForFileType(fileType: FileType) = when (fileType) {
            FileType.TEXT -> R.drawable.ic_attachment_text
            FileType.IMAGE -> R.drawable.ic_attachment_image
            else -> R.drawable.ic_attachment_other
        }
    }
}

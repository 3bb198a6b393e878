/*
 * Holds one message attachment for display and keeps its details text, text color and delete
 * button in step with its transfer status. updateStatus sets the status and derives the other
 * three from the companion's detailsFor and colorFor, changing the object in place rather than
 * making a copy.
 */
package planday.features.messages.utils

import android.os.Parcelable
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import java.util.Random
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.AttachmentStatus

@Parcelize
data class AttachmentViewData(
    val name: String,
    val internalFileName: String? = null,
    var details: PDString,
    var guid: String = "failed_attachment_${Random().nextLong()}",
    val size: String,
    val sizeKb: Long = 0,
    var textColor: PDColor,
    var showDeleteButton: Boolean,
    var status: AttachmentStatus? = null,
) : Parcelable {

    fun updateStatus(status: AttachmentStatus) {
        this.status = status
        details = detailsFor(status, size)
        textColor = colorFor(status)
        // The delete button is hidden only while uploading; every other status, downloading
        // included, shows it.
        showDeleteButton = status != AttachmentStatus.UPLOADING
    }

    companion object {

        fun detailsFor(
            status: AttachmentStatus,
            size: String,
        ) = when (status) {
            AttachmentStatus.DEFAULT -> PDString("")
            AttachmentStatus.DOWNLOADING -> PDString(R.string.MessagingAttachmentsProcessingDownload)
            AttachmentStatus.DOWNLOADED -> PDString(R.string.MessagingAttachmentsDownloadComplete)
            AttachmentStatus.DOWNLOAD_FAILED -> PDString(R.string.MessagingAttachmentsDownloadFailed)
            AttachmentStatus.UPLOADING -> PDString(R.string.MessagingAttachmentsProcessingUpload)
            // An uploaded attachment shows its size string instead of a status text.
            AttachmentStatus.UPLOADED -> PDString(size)
            AttachmentStatus.UPLOAD_FAILED -> PDString(R.string.MessagingAttachmentsUploadFailed)
        }

        /**
         * Both failure statuses turn red_50, and every other status is black.
         */
        fun colorFor(status: AttachmentStatus) = when (status) {
            AttachmentStatus.DOWNLOAD_FAILED -> PDColor(R.color.red_50)
            AttachmentStatus.UPLOAD_FAILED -> PDColor(R.color.red_50)
            else -> PDColor(R.color.black)
        }
    }
}

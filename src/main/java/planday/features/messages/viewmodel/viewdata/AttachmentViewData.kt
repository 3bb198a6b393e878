/*
 * Holds one message attachment's display state and keeps its details text, text color and
 * delete-button visibility in line with an AttachmentStatus. Changing status through updateStatus
 * re-derives those fields from the companion helpers; assigning status directly leaves them stale.
 * When no guid is supplied, the default one gets a random numeric suffix.
 */
package planday.features.messages.viewmodel.viewdata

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
    val sizeKb: Long = 0L,
    var textColor: PDColor,
    var showDeleteButton: Boolean,
    var status: AttachmentStatus? = null
) : Parcelable {

    /**
     * Reads the new status and the stored size, and hides the delete button only while uploading.
     */
    fun updateStatus(status: AttachmentStatus) {
        this.status = status
        details = createStatusDetails(status, size)
        textColor = getStatusColor(status)
        showDeleteButton = status != AttachmentStatus.UPLOADING
    }

    companion object {
        /**
         * Covers every AttachmentStatus: DEFAULT gives empty text, UPLOADED shows the size as
         * given, e.g. "2 MB", and each other state maps to a string resource.
         */
        fun createStatusDetails(status: AttachmentStatus, size: String): PDString {
            return when (status) {
                AttachmentStatus.DEFAULT -> PDString("")
                AttachmentStatus.DOWNLOADING -> PDString(R.string.MessagingAttachmentsProcessingDownload)
                AttachmentStatus.DOWNLOADED -> PDString(R.string.MessagingAttachmentsDownloadComplete)
                AttachmentStatus.DOWNLOAD_FAILED -> PDString(R.string.MessagingAttachmentsDownloadFailed)
                AttachmentStatus.UPLOADING -> PDString(R.string.MessagingAttachmentsProcessingUpload)
                AttachmentStatus.UPLOADED -> PDString(size)
                AttachmentStatus.UPLOAD_FAILED -> PDString(R.string.MessagingAttachmentsUploadFailed)
            }
        }

        fun getStatusColor(status: AttachmentStatus): PDColor {
            return when (status) {
                // Both failure states are red; every other state, including DEFAULT, is black.
                AttachmentStatus.DOWNLOAD_FAILED, AttachmentStatus.UPLOAD_FAILED ->
                    PDColor(R.color.red_50)
                else ->
                    PDColor(R.color.black)
            }
        }
    }
}

/*
 * Upload and download progress states for an attachment, plus a DEFAULT state.
 */
package planday.domain.messages.entities

enum class AttachmentStatus {
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOAD_FAILED,
    UPLOADING,
    UPLOAD_FAILED,
    UPLOADED,
    DEFAULT
}

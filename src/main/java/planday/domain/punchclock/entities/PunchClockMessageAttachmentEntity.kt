package planday.domain.punchclock.entities

/**
 *`id` contains the id of the [PunchClockMessageAttachmentEntity].
 * `url` contains the url of the [PunchClockMessageAttachmentEntity].
 * `fileName` contains the file name of the [PunchClockMessageAttachmentEntity].
 */
interface PunchClockMessageAttachmentEntity {
    /**
     * Only id is guaranteed; url and fileName may be null.
     */
    val id: Long
    val url: String?
    val fileName: String?
}

/*
 * A message with non-null subject and content, its attachments, and a multiple-messages flag.
 */
package planday.domain.punchclock.entities

interface PunchClockMessageEntity {
    val id: Long
    val subject: String
    val content: String
    val attachments: List<PunchClockMessageAttachmentEntity>
    val hasMultipleMessages: Boolean
}

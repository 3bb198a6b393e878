/*
 * Send payload with four recipient id lists, attachment ids, and a nullable subject, content and
 * reply id.
 */
package planday.domain.messages.entities

data class SendMessageRequestEntity(
	val subject: String?,
	val content: String?,
	val employeeIds: List<*>,
	val departmentIds: List<*>,
	val groupsIds: List<*>,
	val skillsIds: List<*>,
	val inReplyToMessageId: Long?,
	val attachmentIds: List<*>
)

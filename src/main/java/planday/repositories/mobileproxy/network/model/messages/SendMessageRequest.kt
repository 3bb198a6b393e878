/*
 * Request body for sending a message, where @SerialName maps the shorter Kotlin names to the
 * receiver- and attachment-prefixed wire keys; subject, content and reply target may be null, but
 * the recipient lists may not.
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendMessageRequest(
    val subject: String?,
    val content: String?,
    @SerialName("receiverEmployeeIds")
    val employeeIds: List<Long>,
    @SerialName("receiverDepartmentIds")
    val departmentIds: List<Long>,
    @SerialName("receiverEmployeeGroupIds")
    val groupsIds: List<Long>,
    @SerialName("receiverSkillIds")
    val skillsIds: List<Long>,
    val inReplyToMessageId: Long?,
    @SerialName("attachmentGuids")
    val attachmentIds: List<String>,
)

/*
 * Carries an SMS send request: optional text plus receiver ids by employee, department, group and
 * skill.
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lists serialize under their SerialName keys, while content keeps its own property name.
 */
@Serializable
class SendSmsRequest(
    val content: String?,
    @SerialName("receiverEmployeeIds")
    val employeeIds: List<Long>,
    @SerialName("receiverDepartmentIds")
    val departmentIds: List<Long>,
    @SerialName("receiverEmployeeGroupIds")
    val groupsIds: List<Long>,
    @SerialName("receiverSkillIds")
    val skillsIds: List<Long>,
)

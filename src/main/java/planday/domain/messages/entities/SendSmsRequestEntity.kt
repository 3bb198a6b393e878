package planday.domain.messages.entities

/**
 * An SMS to send: its text and the ids of the employees, departments, groups and skills it goes to.
 */
data class SendSmsRequestEntity(
    val content: String?,
    val employeeIds: List<Long>,
    val departmentIds: List<Long>,
    val groupIds: List<Long>,
    val skillIds: List<Long>,
)

/*
 * Decodes one shift's swap details from JSON, parsing date and times with java.time serializers,
 * and exposes them as the domain's swap shift request details. Getters below map the domain's
 * names onto the decoded fields.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import planday.domain.shiftrequests.entities.SwapShiftRequestDetailsEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

@Serializable
data class SwapShiftDetailsResponse(
    val shiftId: Long,
    val employeeId: Long,
    val employeeFullName: String,
    override val initials: String,
    override val avatarUrl: String,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    override val date: LocalDate,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val startTime: LocalTime,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val endTime: LocalTime,
    override val departmentName: String,
    val groupName: String?,
    override val positionName: String,
    override val shiftTypeName: String?,
    val shiftTypeColor: String?,
): SwapShiftRequestDetailsEntity {

    /**
     * The domain id is the shift's id, not the employee's.
     */
    override val id: Long
        get() = shiftId

    override val employeeName: String?
        get() = employeeFullName

    /**
     * employeeName and colleagueName both return the same full name.
     */
    override val colleagueName: String
        get() = employeeFullName

    /**
     * The group name serves as the function name and is null when the response has none.
     */
    override val functionName: String?
        get() = groupName

    /**
     * No note is decoded, so this is always null.
     */
    override val note: String?
        get() = null
}

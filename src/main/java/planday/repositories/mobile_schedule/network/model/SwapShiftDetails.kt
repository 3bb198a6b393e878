/*
 * Serializable details of a shift in a swap, decoded from JSON and read by the domain layer
 * through SwapShiftDetailsEntity. The date and times use custom java.time serializers. The start
 * and end times, along with most descriptive fields, may be null.
 */
package planday.repositories.mobile_schedule.network.model

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

@Serializable
data class SwapShiftDetails(
    override val shiftId: Long,
    val employeeId: Long,
    val employeeFullName: String,
    override val initials: String,

    @Serializable(with = JavaTimeLocalDateSerializer::class)
    override val date: LocalDate,

    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val startTime: LocalTime?,

    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val endTime: LocalTime?,

    override val departmentName: String,
    override val groupName: String?,
    override val positionName: String?,

    override val avatarUrl: String?,
    override val shiftTypeColor: String?,
    override val shiftTypeName: String?
) : SwapShiftDetailsEntity {
    /**
     * employeeId and employeeFullName carry no override, so the entity reaches the employee's name
     * only through this method.
     */
    override fun getFullName(): String = employeeFullName
}

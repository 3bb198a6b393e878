/*
 * Decodes one shift of a swap transaction from JSON and exposes it as a
 * SwapTransactionShiftEntity, reading the date and times through the java.time serializers and
 * renaming shiftId and groupName for the entity.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDate
import java.time.LocalTime

import kotlinx.serialization.Serializable

import planday.domain.shiftrequests.entities.SwapTransactionShiftEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

@Serializable
data class SwapTransactionShiftResponse(
    val shiftId: Long,
    @Serializable(with = JavaTimeLocalDateSerializer::class) override val date: LocalDate,
    @Serializable(with = JavaTimeLocalTimeSerializer::class) override val startTime: LocalTime,
    @Serializable(with = JavaTimeLocalTimeSerializer::class) override val endTime: LocalTime,
    override val departmentName: String,
    private val groupName: String?,
    override val positionName: String,
    override val shiftType: ShiftTypeResponse?
) : SwapTransactionShiftEntity {
    /**
     * Only shiftId is read from the JSON; id has no backing field, so it is not serialized and
     * only forwards that value.
     */
    override val id: Long
        get() = shiftId

    /**
     * A missing or null groupName gives a null functionName.
     */
    override val functionName: String?
        get() = groupName
}

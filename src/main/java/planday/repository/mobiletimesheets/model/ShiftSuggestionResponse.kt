/*
 * Holds one shift suggestion as decoded from JSON with kotlinx.serialization, and the same object
 * serves as the domain ShiftSuggestionEntity. Each date-time field goes through
 * JavaTimeLocalDateTimeSerializer. The JSON key "shiftOrigin" fills a response-layer enum, and
 * origin converts that enum into the domain enum each time it is read.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.ShiftSuggestionEntity
import planday.domain.mobiletimesheets.data.TimesheetShiftOriginEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Implementing the entity interface directly lets domain code use a decoded response without a
 * separate mapping step; origin is the only member that needs conversion.
 */
@Serializable
data class ShiftSuggestionResponse(
    override val id: Long?,

    override val isApproved: Boolean,

    @SerialName("shiftOrigin")
    val shiftOriginDto: TimesheetShiftOriginResponse,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val startTime: LocalDateTime,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val endTime: LocalDateTime,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val registeredStart: LocalDateTime?,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val registeredEnd: LocalDateTime?,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val scheduledStart: LocalDateTime?,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val scheduledEnd: LocalDateTime?,

    override val warnings: List<String>,
    override val shiftTypeId: Int?,
    override val employeeGroupId: Int,
    override val departmentId: Int,
    override val departmentName: String,
    override val comment: String,
    override val employeeGroupName: String,
    override val breaks: List<String>,
    override val shiftBlocks: List<String>,
    override val shiftSeriesId: Long?,
) : ShiftSuggestionEntity {
    /**
     * Computed on every access, not stored. The when has no else branch, so it compiles only while
     * it covers every TimesheetShiftOriginResponse value.
     */
    override val origin: TimesheetShiftOriginEntity
        get() = when (shiftOriginDto) {
            TimesheetShiftOriginResponse.NONE -> TimesheetShiftOriginEntity.NONE
            TimesheetShiftOriginResponse.PUNCH_CLOCK -> TimesheetShiftOriginEntity.PUNCH_CLOCK
            TimesheetShiftOriginResponse.SCHEDULE -> TimesheetShiftOriginEntity.SCHEDULE
        }
}

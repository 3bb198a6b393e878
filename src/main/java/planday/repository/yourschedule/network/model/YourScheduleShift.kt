/*
 * Decodes one schedule shift from JSON and serves it directly as the domain
 * YourScheduleShiftEntity. Stage and status are read from the JSON keys "stage" and "status" as
 * network enums. They are converted to domain enums on each getStage or getStatus call, while
 * title and type just pass through groupName and shiftType.
 */
package planday.repository.yourschedule.network.model

import java.time.LocalTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.yourschedule.entities.YourScheduleShiftEntity
import planday.domain.yourschedule.entities.YourScheduleShiftStageEntity
import planday.domain.yourschedule.entities.YourScheduleShiftStatusEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

/**
 * Only id, departmentName and hasComment are non-null, so consumers must handle a missing group,
 * position, type, stage, times or status.
 */
@Serializable
data class YourScheduleShift(
    override val id: Long,
    override val departmentName: String,
    override val groupId: Long?,
    override val groupName: String?,
    override val positionName: String?,
    override val hasComment: Boolean,
    val shiftType: YourScheduleShiftType?,
    @SerialName("stage")
    val stageDto: YourScheduleShiftStage?,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val startTime: LocalTime?,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val endTime: LocalTime?,
    @SerialName("status")
    val statusDto: YourScheduleShiftStatus?,
) : YourScheduleShiftEntity {
    /**
     * False for a null stage and for every stage other than OPEN_SHIFT.
     */
    override val isOpen: Boolean
        get() = stageDto == YourScheduleShiftStage.OPEN_SHIFT

    /**
     * The else branch maps both null and UNKNOWN to UNKNOWN, and it would also absorb, without any
     * warning, any constant added to the network stage enum.
     */
    override fun getStage(): YourScheduleShiftStageEntity {
        return when (stageDto) {
            YourScheduleShiftStage.YOUR_SHIFT -> YourScheduleShiftStageEntity.YOUR_SHIFT
            YourScheduleShiftStage.OPEN_SHIFT -> YourScheduleShiftStageEntity.OPEN_SHIFT
            YourScheduleShiftStage.PAST -> YourScheduleShiftStageEntity.PAST
            else -> YourScheduleShiftStageEntity.UNKNOWN
        }
    }

    /**
     * This when has a null branch and one per constant and no else, so a new
     * YourScheduleShiftStatus constant fails compilation until it is mapped here.
     */
    override fun getStatus(): YourScheduleShiftStatusEntity {
        return when (statusDto) {
            null -> YourScheduleShiftStatusEntity.UNKNOWN
            YourScheduleShiftStatus.REQUESTED -> YourScheduleShiftStatusEntity.REQUESTED
            YourScheduleShiftStatus.UNASSIGNED -> YourScheduleShiftStatusEntity.UNASSIGNED
            YourScheduleShiftStatus.FOR_SALE -> YourScheduleShiftStatusEntity.FOR_SALE
            YourScheduleShiftStatus.SWAP_PENDING -> YourScheduleShiftStatusEntity.SWAP_REQUEST_PENDING
            YourScheduleShiftStatus.HANDOVER_PENDING -> YourScheduleShiftStatusEntity.HANDOVER_REQUEST_PENDING
            YourScheduleShiftStatus.APPROVED -> YourScheduleShiftStatusEntity.APPROVED
            YourScheduleShiftStatus.UNKNOWN -> YourScheduleShiftStatusEntity.UNKNOWN
        }
    }

    /**
     * Title is the group name, so it is null whenever groupName is.
     */
    override val title: String?
        get() = groupName
    override val type: YourScheduleShiftType?
        get() = shiftType
}

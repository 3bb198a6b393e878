package planday.domain.yourschedule.entities

import java.time.LocalTime

import planday.repository.yourschedule.network.model.YourScheduleShiftType

interface YourScheduleShiftEntity {

    fun getStartTime(): LocalTime

    fun getEndTime(): LocalTime

    fun getTitle(): String

    fun getStage(): YourScheduleShiftStageEntity

    /**
     * The only nullable getter here, so callers must handle a missing group.
     */
    fun getGroupId(): Long?

    fun getPositionName(): String

    fun getDepartmentName(): String

    fun getStatus(): YourScheduleShiftStatusEntity

    fun isOpen(): Boolean

    fun getId(): Long

    fun getType(): YourScheduleShiftType
}

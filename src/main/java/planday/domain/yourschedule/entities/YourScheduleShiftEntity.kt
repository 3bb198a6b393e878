/*
 * One schedule shift: optional times, title, group and position, a required id and department
 * name, open and comment flags, and stage and status exposed as methods rather than properties.
 */
package planday.domain.yourschedule.entities

import java.time.LocalTime

import planday.repository.yourschedule.network.model.YourScheduleShiftType

interface YourScheduleShiftEntity {

    val startTime: LocalTime?

    val endTime: LocalTime?

    val title: String?

    fun getStage(): YourScheduleShiftStageEntity

    val groupId: Long?

    val positionName: String?

    val departmentName: String

    fun getStatus(): YourScheduleShiftStatusEntity

    val isOpen: Boolean

    val hasComment: Boolean

    val groupName: String?

    val id: Long

    val type: YourScheduleShiftType?
}

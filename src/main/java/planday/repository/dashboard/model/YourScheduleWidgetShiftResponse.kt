/*
 * Network model for one shift in the your-schedule widget, decoded with kotlinx.serialization and
 * passed on as the domain entity it implements, so no mapping step is needed.
 */
package planday.repository.dashboard.model

import java.time.LocalTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.dashboard.model.YourScheduleWidgetShiftEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

/**
 * The assignmentType and shiftStatus JSON keys map to the Dto-suffixed properties, which are not
 * overrides and so sit outside the entity interface; shiftStatus is read through its own
 * serializer.
 */
@Serializable
data class YourScheduleWidgetShiftResponse(
    @SerialName("id")
    override val id: Long,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    override val startTime: LocalTime?,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    override val endTime: LocalTime?,
    override val departmentName: String,
    override val groupName: String,
    override val positionName: String?,
    override val shiftType: ShiftTypeResponse?,
    @SerialName("assignmentType")
    val shiftAssignmentTypeDto: ShiftAssignmentType?,
    @SerialName("shiftStatus")
    @Serializable(ShiftStatusDefaultSerializer::class)
    val shiftStatusDto: ShiftStatus?,
    override val hasComment: Boolean
): YourScheduleWidgetShiftEntity

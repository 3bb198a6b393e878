/*
 * Serializable details of one open shift shown in the widget, usable directly as the domain shift
 * entity. Start and end times use the shared LocalTime serializer and may be null, and the enum
 * fields map the JSON keys assignmentType and shiftStatus.
 */
package planday.repository.dashboard.model

import java.time.LocalTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.dashboard.model.OpenShiftWidgetShiftEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

/**
 * No property is overridden here; the data class fields alone satisfy the entity type.
 */
@Serializable
data class OpenShiftWidgetShiftResponse(
    val id: Long,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    val startTime: LocalTime?,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    val endTime: LocalTime?,
    val departmentName: String,
    val groupName: String,
    val positionName: String?,
    val shiftType: OpenShiftTypeResponse?,
    @SerialName("assignmentType")
    val shiftAssignmentTypeDto: OpenShiftAssignmentType?,
    @SerialName("shiftStatus")
    val shiftStatusDto: OpenShiftStatus?,
    val hasComment: Boolean
) : OpenShiftWidgetShiftEntity

/*
 * Serializable shift summary that implements ShiftSummaryEntity directly, so no mapping step is
 * needed. Custom serializers convert the date and times to java.time types, and only startDate and
 * departmentName are non-null.
 */
package planday.repositories.mobile_schedule.network.model

import java.time.LocalDate
import java.time.LocalTime

import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.ShiftSummaryEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

@Serializable
data class ShiftSummary(
    @Serializable(JavaTimeLocalDateSerializer::class)
    val startDate: LocalDate,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    val startTime: LocalTime?,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    val endTime: LocalTime?,
    val groupName: String?,
    val departmentName: String,
    val positionName: String?
) : ShiftSummaryEntity

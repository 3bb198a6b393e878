/*
 * Top-level decoded body of a week schedule, exposed as WeekScheduleEntity, which nests the
 * paging, department, date, day and employee models from this package.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.WeekScheduleEntity

/**
 * Paging is read from the JSON key metadata, so renaming the property leaves the wire format
 * unchanged, and currentDate stays a raw string.
 */
@Serializable
data class WeekScheduleResponse(
    @SerialName("metadata")  override val paging: WeekSchedulePagingResponse,
    override val selectedDepartment: Long,
    override val departments: List<Department>,
    override val currentDate: String,
    override val dates: List<ScheduleDateResponse>,
    override val yourShiftDays: List<ScheduleDayResponse>,
    override val openShiftDays: List<ScheduleDayResponse>,
    override val employees: List<ScheduleEmployeeResponse>
) : WeekScheduleEntity

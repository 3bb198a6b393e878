/*
 * Payroll totals for a schedule: the hours worked and the cost, decoded by kotlinx.serialization.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

/**
 * The JSON key totalHours is mapped to totalHoursInSeconds and read into a Long through
 * TimeSpanSecondsSerializer.
 */
@Serializable
data class SchedulePayrollDto(
    @SerialName("totalHours")
    @Serializable(with = TimeSpanSecondsSerializer::class)
    val totalHoursInSeconds: Long,
    val totalCost: ScheduleCostDto
)

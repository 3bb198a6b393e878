/*
 * Domain contract for one shift row. Status, department name, the assignment flag and both Long
 * durations are always set. Start and end times, position, cost, breaks, punch clock, requests and
 * shift type are nullable, so callers must handle a shift that lacks times or cost details.
 */
package planday.shared.shared.hoursandpay.domain.entity

import kotlinx.datetime.LocalTime
import planday.shared.shared.hoursandpay.data.response.BreaksSummaryResponse
import planday.shared.shared.hoursandpay.data.response.CostResponse
import planday.shared.shared.hoursandpay.data.response.PunchClockResponse
import planday.shared.shared.hoursandpay.data.response.ShiftRequestsResponse
import planday.shared.shared.hoursandpay.data.response.ShiftTypeResponse

interface ShiftListEntryEntity {

    val cost: CostResponse?

    val isAssigned: Boolean

    val breakDuration: Long

    val shiftRequests: ShiftRequestsResponse?

    val breaksSummary: BreaksSummaryResponse?

    val punchClock: PunchClockResponse?

    val departmentName: String

    val positionName: String?

    val status: ShiftStatus

    val startTime: LocalTime?

    val endTime: LocalTime?

    val totalDuration: Long

    val shiftType: ShiftTypeResponse?
}

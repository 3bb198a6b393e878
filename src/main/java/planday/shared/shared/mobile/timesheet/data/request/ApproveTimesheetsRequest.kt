/*
 * Top-level approval payload for one employee on one date, listing the shift blocks to approve.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ApproveTimesheetsRequest(
    val employeeId: Long,
    val date: LocalDate,
    val shiftBlocks: List<ApproveShiftBlockBodyRequest>
)

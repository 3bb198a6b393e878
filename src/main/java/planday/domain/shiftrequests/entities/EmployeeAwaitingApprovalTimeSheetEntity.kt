/*
 * Holds one timesheet awaiting approval as a parcelable value, with mostly nullable schedule,
 * department, function and timesheet-type details. It decides whether the timesheet can be
 * approved from its status code and its list of action ids.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import planday.domain.shiftrequests.model.ShiftActionType

@Parcelize
data class EmployeeAwaitingApprovalTimeSheetEntity(
    val availableActions: List<Int>?,
    val bookingStatus: Int,
    val dayScheduleId: Long?,
    val departmentId: Long?,
    val departmentName: String?,
    val employeeGroupName: String?,
    val employeeId: Long?,
    val employeeName: String?,
    val end: LocalDateTime?,
    val functionId: Long?,
    val functionName: String?,
    val functionType: Int?,
    val id: Long,
    val isAccepted: Boolean,
    val localEnd: LocalDateTime?,
    val localOpeningDate: LocalDateTime?,
    val localStart: LocalDateTime?,
    val note: String?,
    val notePlain: String?,
    val openingDate: LocalDateTime?,
    val start: LocalDateTime?,
    val status: Int,
    val timesheetTypeColor: TimesheetTypeColorEntity?,
    val timesheetTypeId: Long?,
    val timesheetTypeIsDeleted: Int?,
    val timesheetTypeName: String?
) : Parcelable {
    /**
     * Returns false only when status is 0 and the list holds at least one of the four handover or
     * swap accept/reject ids; any other status, or a list with none of them, gives true. For
     * example, status 0 with the accept-handover id gives false, while status 1 with the same list
     * gives true.
     */
    fun isAvailableForApproval(): Boolean {
        // A null action list counts as empty, so it never blocks approval.
        val actions = availableActions ?: emptyList()

        // Each id is converted with toInt so it can be compared with the Int elements of the list.
        val containsHandoverAccept = actions.contains(ShiftActionType.ACCEPT_HANDOVER_TO_COLLEAGUE.id.toInt())
        val containsHandoverReject = actions.contains(ShiftActionType.REJECT_HANDOVER_TO_COLLEAGUE.id.toInt())
        val containsSwapAccept = actions.contains(ShiftActionType.ACCEPT_SWAP_WITH_COLLEAGUE.id.toInt())
        val containsSwapReject = actions.contains(ShiftActionType.REJECT_SWAP_WITH_COLLEAGUE.id.toInt())

        return if (status == 0 && (containsHandoverAccept || containsHandoverReject || containsSwapAccept || containsSwapReject)) {
            false
        } else {
            true
        }
    }
}

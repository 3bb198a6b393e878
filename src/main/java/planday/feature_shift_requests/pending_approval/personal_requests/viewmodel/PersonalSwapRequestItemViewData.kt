/*
 * Holds the display-ready fields for one swap request in the personal pending-approval list, with
 * one set of shift fields and a matching set suffixed Swap. It keeps the source entity beside the
 * strings and implements PersonalRequestItemViewData so it can sit in lists of that type.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity

/**
 * Every field except the entity has a default of zero, an empty string, false or an empty
 * PDStringBuilder, so callers set only what they fill.
 */
data class PersonalSwapRequestItemViewData(
    val employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
    val subTitleText: PDStringBuilder = PDStringBuilder(),
    val personalId: Long = 0,
    val personalFirstName: String = "",
    val personalLastName: String = "",
    val fullPersonalName: String = "",
    val showShiftState: Boolean = false,
    val id: Long = 0,
    val openingDate: String = "",
    val employeeId: Long = 0,
    val employeeName: String = "",
    val sourceAndDepartmentName: String = "",
    val dayOfMonth: String = "",
    val weekDay: String = "",
    val timeSlot: String = "",
    val openingDateSwap: String = "",
    val employeeIdSwap: Long = 0,
    val employeeNameSwap: String = "",
    val sourceAndDepartmentNameSwap: String = "",
    val dayOfMonthSwap: String = "",
    val weekDaySwap: String = "",
    val timeSlotSwap: String = ""
) : PersonalRequestItemViewData {
    /**
     * The empty companion object gives other code a receiver for extension functions on this type.
     */
    companion object
}

/*
 * Holds the preformatted values a swap request details screen shows: the requester and their
 * shift, the approval state and accept wording, and a parallel set of Swap-suffixed fields for the
 * offered shift.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel

import com.dorvofen.ui.utils.PDString

data class PersonalSwapRequestDetailsViewData(
    val timeSheetTypeText: PDString,
    val personalId: Long,
    val personalFirstName: String,
    val personalLastName: String,
    val fullPersonalName: String,
    val isAccepted: Boolean,
    val isRejected: Boolean,
    val openingDate: String,
    val employeeId: Long,
    val employeeName: String,
    val sourceAndDepartmentName: String,
    val dayOfMonth: String,
    val weekDay: String,
    val month: String,
    val timeSlot: String,
    val acceptOrAcceptedText: PDString,
    val elaborateAcceptOrAcceptedText: PDString,
    /* Swap data */
    val timeSheetTypeTextSwap: PDString,
    val openingDateSwap: String,
    val sourceAndDepartmentNameSwap: String,
    val dayOfMonthSwap: String,
    val weekDaySwap: String,
    val monthSwap: String,
    val timeSlotSwap: String,
    val canSendMessage: Boolean
) {
    /**
     * The empty companion object lets extension functions be attached to the type as factories.
     */
    companion object
}

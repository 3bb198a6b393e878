package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * Fields ending in Swap describe the counterpart's shift; the rest describe the requester's shift.
 */
data class AdminSwapRequestDetailsViewData(
    val timeSheetTypeText: PDString,
    val openingDate: String,
    val employeeId: Long,
    val employeeName: String,
    val sourceAndDepartmentName: String,
    val dayOfMonth: String,
    val weekDay: String,
    val month: String,
    val timeSlot: String,
    val recipientId: Long,
    val recipientName: String,
    val timeSheetTypeTextSwap: PDString,
    val openingDateSwap: String,
    val sourceAndDepartmentNameSwap: String,
    val dayOfMonthSwap: String,
    val weekDaySwap: String,
    val monthSwap: String,
    val timeSlotSwap: String,
    val isAllowedToSendSms: Boolean,
    val isAllowedToSendMessage: Boolean,
    val rejectSwapMessageText: String,
    val sendAcceptMessage: Boolean,
    val sendAcceptSms: Boolean,
    val sendRejectMessage: Boolean,
    val sendRejectSms: Boolean,
    val isHandled: Boolean,
) {
    /**
     * Kept empty so extension functions can be declared on the companion.
     */
    companion object
}

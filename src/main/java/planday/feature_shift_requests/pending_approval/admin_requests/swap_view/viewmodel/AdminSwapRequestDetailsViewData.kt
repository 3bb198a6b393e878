package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * Fields ending in Swap describe the counterpart's shift; the rest describe the requester's shift.
 * Every field has a default, so a bare instance stands for the screen before the request is read.
 */
data class AdminSwapRequestDetailsViewData(
    val timeSheetTypeText: PDString = PDString(""),
    val openingDate: String = "",
    val employeeId: Long = 0,
    val employeeName: String = "",
    val sourceAndDepartmentName: String = "",
    val dayOfMonth: String = "",
    val weekDay: String = "",
    val month: String = "",
    val timeSlot: String = "",
    val recipientId: Long = 0,
    val recipientName: String = "",
    val timeSheetTypeTextSwap: PDString = PDString(""),
    val openingDateSwap: String = "",
    val sourceAndDepartmentNameSwap: String = "",
    val dayOfMonthSwap: String = "",
    val weekDaySwap: String = "",
    val monthSwap: String = "",
    val timeSlotSwap: String = "",
    val isAllowedToSendSms: Boolean = false,
    val isAllowedToSendMessage: Boolean = false,
    val rejectSwapMessageText: String = "",
    val sendAcceptMessage: Boolean = false,
    val sendAcceptSms: Boolean = false,
    val sendRejectMessage: Boolean = false,
    val sendRejectSms: Boolean = false,
    val isHandled: Boolean = false,
) {
    /**
     * Kept empty so extension functions can be declared on the companion.
     */
    companion object
}

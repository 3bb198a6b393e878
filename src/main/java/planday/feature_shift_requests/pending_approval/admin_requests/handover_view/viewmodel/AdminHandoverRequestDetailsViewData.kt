package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * Data class equality compares every field, so two instances holding the same values are equal.
 * Every field has a default, so a bare instance stands for the screen before the request is read.
 */
data class AdminHandoverRequestDetailsViewData(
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
    val isAllowedToSendSms: Boolean = false,
    val isAllowedToSendMessage: Boolean = false,
    val rejectHandoverMessageText: String = "",
    val sendAcceptMessage: Boolean = false,
    val sendAcceptSms: Boolean = false,
    val sendRejectMessage: Boolean = false,
    val sendRejectSms: Boolean = false,
    val isHandled: Boolean = false,
    val isTryAgainVisible: Boolean = false,
    /** The accept flag of the request, as last set through SendAcceptFlagLambda. */
    val isAcceptFlagSet: Boolean = false,
)

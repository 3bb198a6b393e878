package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * Data class equality compares every field, so two instances holding the same values are equal.
 */
data class AdminHandoverRequestDetailsViewData(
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
    val isAllowedToSendSms: Boolean,
    val isAllowedToSendMessage: Boolean,
    val rejectHandoverMessageText: String,
    val sendAcceptMessage: Boolean,
    val sendAcceptSms: Boolean,
    val sendRejectMessage: Boolean,
    val sendRejectSms: Boolean,
    val isHandled: Boolean,
)

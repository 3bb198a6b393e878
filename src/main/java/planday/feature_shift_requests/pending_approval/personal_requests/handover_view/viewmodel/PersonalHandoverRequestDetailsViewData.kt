/*
 * Immutable display fields for one personal handover request's detail screen: resolvable texts,
 * ids and names, formatted date parts, and flags for acceptance, rejection and messaging.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel

import com.dorvofen.ui.utils.PDString

data class PersonalHandoverRequestDetailsViewData(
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
        val canSendMessage: Boolean,
) {

    /**
     * The empty companion object lets other code attach extension functions to this type.
     */
    companion object
}

/*
 * Opens an SMS compose screen addressed to the timesheet's employee from the handover details. It
 * first posts an event to close the send SMS or message bottom dialog, then hands the recipient
 * and navigation path to the view model's compose navigator.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog
import planday.shared.shared.tracking.domain.entity.NavigationPath.ApprovalDetails
import planday.util.extensions.extensions.orZero

internal class SendSmsButtonClickedListener(private val viewModel: AdminHandoverRequestDetailsViewModel) :
    suspend (Unit) -> Unit {
    override suspend operator fun invoke(p1: Unit) {
        // A missing employee id becomes 0 and a missing name becomes empty, so a recipient is
        // always built.
        val recipient = MessageRecipientEntity(
            id = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
            name = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
            type = RecipientType.EMPLOYEE
        )
        viewModel.event.postValue(CloseSendSmsOrMessageBottomDialog)
        // ApprovalDetails is put ahead of the existing path; for example, a path of [X] becomes
        // [ApprovalDetails, X].
        viewModel.goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            recipient = recipient,
            isSms = true,
            navigationPath = listOf(ApprovalDetails) + viewModel.navigationPath
        )
    }
}

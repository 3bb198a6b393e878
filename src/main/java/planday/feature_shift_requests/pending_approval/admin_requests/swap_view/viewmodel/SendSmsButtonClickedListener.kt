/*
 * Opens the SMS composer addressed to the employee who owns the requested shift, not the handover
 * recipient, after first closing the send bottom dialog through the event LiveData. A missing id
 * or name becomes zero or empty.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.extensions.extensions.orZero

internal class SendSmsButtonClickedListener(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(it: Unit) {
        val recipientEntity =
            MessageRecipientEntity(
                id = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
                name = viewModel.adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
                type = RecipientType.EMPLOYEE,
            )
        viewModel.event.value =
            AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog
        // A new list is built, so viewModel.navigationPath is left unchanged; for example, a path
        // of [X, Y] is passed on as [ApprovalDetails, X, Y].
        viewModel.goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            recipient = recipientEntity,
            isSms = true,
            navigationPath =  mutableListOf<NavigationPath>(NavigationPath.ApprovalDetails).apply { addAll(viewModel.navigationPath) },
        )
    }
}

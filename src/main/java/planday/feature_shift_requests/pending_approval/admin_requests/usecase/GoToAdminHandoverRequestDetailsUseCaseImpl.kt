/*
 * Opens the admin handover request details screen: each call builds a new
 * AdminHandoverRequestDetailsFragment, sets the awaiting-approval entity and navigation path on
 * it, and only then hands it to the navigator.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.usecase

import com.dorvofen.ui.navigation.Navigator

import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.domain.shiftrequests.usecases.GoToAdminHandoverRequestDetailsUseCase
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view.AdminHandoverRequestDetailsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToAdminHandoverRequestDetailsUseCaseImpl(
    private val navigator: Navigator,
) : GoToAdminHandoverRequestDetailsUseCase {

    override fun navigateToAdminHandoverRequestDetails(
        adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity,
        vararg navigationPath: NavigationPath
    ) {
        navigator.navigateTo(
            AdminHandoverRequestDetailsFragment().apply {
                this.adminAwaitingApprovalEntity = adminAwaitingApprovalEntity
                // The vararg arrives as an array; toList turns it into the List the fragment
                // holds, in call order, so passing no paths gives an empty list.
                this.navigationPath = navigationPath.toList()
            }
        )
    }

}

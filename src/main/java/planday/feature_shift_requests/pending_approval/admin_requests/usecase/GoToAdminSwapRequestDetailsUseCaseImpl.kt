/*
 * Opens the admin swap request details screen by creating an AdminSwapRequestDetailsFragment and
 * setting the entity and navigation path on it before the navigator receives it.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.usecase

import com.dorvofen.ui.navigation.Navigator

import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.domain.shiftrequests.usecases.GoToAdminSwapRequestDetailsUseCase
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.view.AdminSwapRequestDetailsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToAdminSwapRequestDetailsUseCaseImpl(
    private val navigator: Navigator,
) : GoToAdminSwapRequestDetailsUseCase {

    override fun navigateToAdminSwapRequestDetails(
        adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity,
        vararg navigationPath: NavigationPath
    ) {
        navigator.navigateTo(
            AdminSwapRequestDetailsFragment().apply {
                this.adminAwaitingApprovalEntity = adminAwaitingApprovalEntity
                this.navigationPath = navigationPath.toList()
            }
        )
    }

}

/*
 * Opens the details screen for a pending personal swap request: the entity and navigation path go
 * into a new PersonalSwapRequestDetailsFragment, which the Navigator then shows.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.domain.shiftrequests.usecases.GoToPersonalSwapRequestDetailsUseCase
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view.PersonalSwapRequestDetailsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal class GoToPersonalSwapRequestDetailsUseCaseImpl(
    private val navigator: Navigator,
) : GoToPersonalSwapRequestDetailsUseCase {
    override fun navigateToPersonalSwapRequestDetails(
        awaitingApprovalEmployeeEntity: EmployeeAwaitingApprovalEntity,
        vararg navigationPath: NavigationPath
    ) {
        // toList() converts the vararg array into the List the factory expects, so passing no
        // NavigationPath values yields an empty path list.
        navigator.navigateTo(
            PersonalSwapRequestDetailsFragment.newInstance(
                awaitingApprovalEmployeeEntity,
                navigationPath.toList()
            )
        )
    }
}

/*
 * Opens the details screen for a pending personal handover request by building a
 * PersonalHandoverRequestDetailsFragment from the awaiting-approval entity and the navigation
 * path, then passing it to the Navigator.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.domain.shiftrequests.usecases.GoToPersonalHandoverRequestDetailsUseCase
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view.PersonalHandoverRequestDetailsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal class GoToPersonalHandoverRequestDetailsUseCaseImpl(
    private val navigator: Navigator,
) : GoToPersonalHandoverRequestDetailsUseCase {
    override fun navigateToPersonalHandoverRequestDetails(
        awaitingApprovalEmployeeEntity: EmployeeAwaitingApprovalEntity,
        vararg navigationPath: NavigationPath
    ) {
        // The vararg path arrives as an array, and toList() turns it into the List that the
        // fragment factory takes. Callers may pass zero or more NavigationPath values, and a call
        // with none gives an empty list.
        navigator.navigateTo(
            PersonalHandoverRequestDetailsFragment.newInstance(
                awaitingApprovalEmployeeEntity,
                navigationPath.toList()
            )
        )
    }
}

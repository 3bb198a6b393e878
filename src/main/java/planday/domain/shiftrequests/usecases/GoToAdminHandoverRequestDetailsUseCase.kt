/*
 * Declares navigation to an administrator's handover request details for one awaiting-approval
 * entity. The vararg navigationPath accepts zero or more NavigationPath values.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToAdminHandoverRequestDetailsUseCase {
  fun navigateToAdminHandoverRequestDetails(
    handoverRequest: AdministratorAwaitingApprovalEntity,
    vararg navigationPath: NavigationPath
  )
}

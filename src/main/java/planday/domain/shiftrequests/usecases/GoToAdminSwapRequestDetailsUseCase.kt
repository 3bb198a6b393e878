/*
 * Declares navigation to an administrator's swap request details. Callers pass one
 * awaiting-approval entity and zero or more NavigationPath values.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToAdminSwapRequestDetailsUseCase {
  fun navigateToAdminSwapRequestDetails(
    swapRequest: AdministratorAwaitingApprovalEntity,
    vararg navigationPath: NavigationPath
  )
}

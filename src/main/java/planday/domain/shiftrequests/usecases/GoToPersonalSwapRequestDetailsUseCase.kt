/*
 * Declares navigation to an employee's own swap request details. Callers pass one
 * awaiting-approval entity and zero or more NavigationPath values.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToPersonalSwapRequestDetailsUseCase {
  fun navigateToPersonalSwapRequestDetails(
    swapRequest: EmployeeAwaitingApprovalEntity,
    vararg navigationPath: NavigationPath
  )
}

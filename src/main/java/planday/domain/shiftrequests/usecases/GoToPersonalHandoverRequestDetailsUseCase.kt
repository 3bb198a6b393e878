/*
 * Declares navigation to an employee's own handover request details for one awaiting-approval
 * entity. The vararg navigationPath accepts zero or more NavigationPath values.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToPersonalHandoverRequestDetailsUseCase {
  fun navigateToPersonalHandoverRequestDetails(
    handoverRequest: EmployeeAwaitingApprovalEntity,
    vararg navigationPath: NavigationPath
  )
}

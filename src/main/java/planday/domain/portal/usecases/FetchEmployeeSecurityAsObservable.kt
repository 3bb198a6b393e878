/*
 * A file-private suspending extension on FetchEmployeeSecurityUseCase returning EmployeeSecurity.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.EmployeeSecurity

@Suppress("RedundantSuspendModifier")
private suspend fun FetchEmployeeSecurityUseCase.executeAsObservable(): EmployeeSecurity {
    TODO()
}

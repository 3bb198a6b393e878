/*
 * Contract for opening shift requests with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToShiftRequestsUseCase {
    fun openShiftRequests(vararg paths: NavigationPath)
}

/*
 * Contract for opening requests with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToRequestsUseCase {
    fun openRequests(vararg paths: NavigationPath)
}

/*
 * Contract for opening absence requests with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToAbsenceRequestsUseCase {
    fun openAbsenceRequests(vararg paths: NavigationPath)

}

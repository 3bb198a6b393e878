/*
 * Contract for opening time sheets with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToTimeSheetsFragmentUseCase {
    fun openTimeSheets(vararg paths: NavigationPath)
}

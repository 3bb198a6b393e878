/*
 * Contract for opening your hours with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToYourHoursUseCase {
    fun openYourHours(vararg paths: NavigationPath)
}

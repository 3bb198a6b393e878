/*
 * Contract for opening punch clock approval with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToPunchclockApprovalUseCase {
    fun openPunchclockApproval(vararg paths: NavigationPath)
}

/*
 * Contract for opening admin approval with any number of navigation paths.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToAdminApprovalUseCase {
    fun openAdminApproval(vararg paths: NavigationPath)
}

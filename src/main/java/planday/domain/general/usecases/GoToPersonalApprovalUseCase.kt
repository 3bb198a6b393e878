/*
 * Contract for opening personal approval; it is a suspend function, so it must be called from a
 * coroutine.
 */
package planday.domain.general.usecases

import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToPersonalApprovalUseCase {
    suspend fun openPersonalApproval(paths: Array<out NavigationPath>)
}

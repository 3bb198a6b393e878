/*
 * Opens the personal approval screen and picks the fragment by role. It asks IsAdminUseCase
 * whether the user is an admin, then builds either PendingYourApprovalFragment on its PERSONAL tab
 * or the non-admin variant, and passes the result to the Navigator. The method suspends for the
 * admin check, so it must run inside a coroutine.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ui.base.BaseFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.accesscontrol.usecases.IsAdminUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragmentNonAdmin
import planday.feature_shift_requests.pending_approval.view.Tab
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToPersonalApprovalUseCaseImpl(
    private val navigator: Navigator,
    private val isAdminUseCase: IsAdminUseCase,
) : GoToPersonalApprovalUseCase {

    override suspend fun openPersonalApproval(
        navigationList: Array<out NavigationPath>
    ) {
        val isAdmin = isAdminUseCase.execute(1)
        val fragment: BaseFragment<*> = if (isAdmin) {
            // Both branches copy the caller's array into a list because the fragment factories
            // take lists; an empty array gives an empty path.
            val navigationPathList = navigationList.toList()
            PendingYourApprovalFragment.newInstance(
                Tab.PERSONAL,
                navigationPathList
            )
        } else {
            val navigationPathList = navigationList.toList()
            PendingYourApprovalFragmentNonAdmin.newInstance(navigationPathList)
        }

        navigator.navigateTo(fragment)
    }
}

/*
 * Opens the pending-approval screen on its admin tab by building the fragment and handing it to
 * the navigator.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToAdminApprovalUseCase
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import planday.feature_shift_requests.pending_approval.view.Tab
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToAdminApprovalUseCaseImpl(
    private val navigator: Navigator,
) : GoToAdminApprovalUseCase {
    /**
     * The vararg paths are copied into a list in call order, and a call with no arguments gives
     * the fragment an empty list.
     */
    override fun openAdminApproval(vararg navigationPath: NavigationPath) {
        Tab.ADMIN.let {
            PendingYourApprovalFragment.newInstance(it, navigationPath.toList())
        }.run {
            navigator.navigateTo(this)
        }
    }
}

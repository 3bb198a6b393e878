/*
 * Opens the shift-requests screen through the Navigator and passes the caller's tracking path in
 * the fragment's argument Bundle.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import android.os.Bundle
import com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest.ShiftRequestFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToShiftRequestsUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToShiftRequestsUseCaseImpl(
    private val navigator: Navigator,
) : GoToShiftRequestsUseCase {
    override fun openShiftRequests(vararg navigationPath: NavigationPath) {
        val navigationPathList = navigationPath.toList()
        val shiftRequestFragment = ShiftRequestFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable type and a Kotlin List is not declared as one; the key must match
                // the one ShiftRequestFragment reads.
                putSerializable("NAVIGATION_PATH", ArrayList(navigationPathList))
            }
        }

        navigator.navigateTo(shiftRequestFragment)
    }
}

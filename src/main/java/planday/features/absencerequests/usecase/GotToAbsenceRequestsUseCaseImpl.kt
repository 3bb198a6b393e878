/*
 * Opens the absence-requests screen by passing a new fragment, built with the caller's navigation
 * path, to the navigator.
 */
package planday.features.absencerequests.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.features.absencerequests.view.AbsenceRequestsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

public class GotToAbsenceRequestsUseCaseImpl(private val navigator: Navigator) :
    GoToAbsenceRequestsUseCase {
  override fun openAbsenceRequests(vararg navigationPath: NavigationPath) {
    navigator.navigateTo(
        fragment =
            AbsenceRequestsFragment.newInstance(navigationPath.toList()))
  }
}

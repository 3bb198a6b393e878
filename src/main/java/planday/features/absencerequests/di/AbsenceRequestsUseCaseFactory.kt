/*
 * Koin definition function that resolves a Navigator from the current scope and wraps it in the
 * navigation use case.
 */
package planday.features.absencerequests.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.features.absencerequests.usecase.GotToAbsenceRequestsUseCaseImpl

class AbsenceRequestsUseCaseFactory() :
    Function2<Scope, ParametersHolder, GotToAbsenceRequestsUseCaseImpl> {
  override fun invoke(
      scope: Scope,
      parameters: ParametersHolder,
  ): GotToAbsenceRequestsUseCaseImpl {
    // Koin throws if no Navigator is registered in the scope; the call-site parameters go unused.
    var navigator: Navigator = scope.get(Navigator::class, null, null)
    return GotToAbsenceRequestsUseCaseImpl(navigator)
  }
}

/*
 * Builds GoToSelectCountryUseCaseImpl around the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToSelectCountryUseCaseImpl

class GoToSelectCountryFactory : Function2<Scope, ParametersHolder, GoToSelectCountryUseCaseImpl> {
  /**
   * Returns the concrete Impl; the module binds it to GoToSelectCountryUseCase, so lookups by
   * either type reach this factory.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToSelectCountryUseCaseImpl = GoToSelectCountryUseCaseImpl(navigator = scope.get(Navigator::class , null, null))
}

/*
 * Builds GoToSelectStateUseCaseImpl around the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToSelectStateUseCaseImpl

class GoToSelectStateFactory : Function2<Scope, ParametersHolder, GoToSelectStateUseCaseImpl> {
  /**
   * The module also binds GoToSelectStateUseCase, so both the Impl and the interface resolve
   * through this factory.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToSelectStateUseCaseImpl = GoToSelectStateUseCaseImpl(navigator = scope.get(Navigator::class , null, null))
}

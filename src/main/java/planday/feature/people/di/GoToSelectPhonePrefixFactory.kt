/*
 * Builds GoToSelectPhonePrefixUseCaseImpl around the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToSelectPhonePrefixUseCaseImpl

class GoToSelectPhonePrefixFactory : Function2<Scope, ParametersHolder, GoToSelectPhonePrefixUseCaseImpl> {
	/**
	 * Koin registers the definition under the Impl return type, and bind adds the
	 * GoToSelectPhonePrefixUseCase interface as a second key.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToSelectPhonePrefixUseCaseImpl = GoToSelectPhonePrefixUseCaseImpl(navigator = scope.get(Navigator::class , null, null))
}

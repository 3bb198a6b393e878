/*
 * Builds GoToSelectDepartmentsUseCaseImpl around the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToSelectDepartmentsUseCaseImpl

class GoToSelectDepartmentsFactory : Function2<Scope, ParametersHolder, GoToSelectDepartmentsUseCaseImpl> {
	/**
	 * The declared result is the Impl class, and the module's bind adds
	 * GoToSelectDepartmentsUseCase, so callers asking for the interface also get a new instance
	 * from here.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToSelectDepartmentsUseCaseImpl {
		return GoToSelectDepartmentsUseCaseImpl(navigator = scope.get(Navigator::class, null, null))
	}
}

/*
 * Builds GoToEmployeeDetailsUseCase around the Navigator resolved from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase

class GoToEmployeeDetailsFactory : Function2<Scope, ParametersHolder, GoToEmployeeDetailsUseCase> {
	/**
	 * EmployeesViewModelFactory looks this type up, and the factory entry gives each lookup a new
	 * instance.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToEmployeeDetailsUseCase = GoToEmployeeDetailsUseCase(navigator = scope.get(Navigator::class , null, null))
}

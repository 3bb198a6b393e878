/*
 * Builds GoToEmployeesInDepartmentUseCase with the Navigator taken from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToEmployeesInDepartmentUseCase

class GoToEmployeesInDepartmentFactory : Function2<Scope, ParametersHolder, GoToEmployeesInDepartmentUseCase> {
	/**
	 * Koin calls this each time DepartmentsViewModelFactory resolves the use case, since the
	 * module registers it with factory.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToEmployeesInDepartmentUseCase {
		return GoToEmployeesInDepartmentUseCase(navigator = scope.get(Navigator::class, null, null))
	}
}

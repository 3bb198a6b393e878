/*
 * Builds the view model that lists the employees of one group or one department. The first
 * positional parameter chooses a delegate. Both delegate kinds wrap the same employees use case.
 * The chosen delegate is handed to the view model together with the remaining positional values
 * and the navigation use cases.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment.GroupOrDepartmentType
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInDepartmentDelegate
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupDelegate
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewModel
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase

/**
 * Unlike the other factories here, this one does work before constructing the view model. It picks
 * the delegate that decides how the employee list is fetched.
 */
class EmployeesInGroupOrDepartmentViewModelFactory : Function2<Scope, ParametersHolder, EmployeesInGroupOrDepartmentViewModel> {
	/**
	 * The fragment passes the type, the group or department id, its name and its employee count, in
	 * that order; the type picks whether employees are listed by group or by department.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): EmployeesInGroupOrDepartmentViewModel {
		// The use case is resolved once and given to whichever delegate is chosen, so both
		// branches share the same lookup.
		val getPeopleEmployeesUseCase = scope.get<GetPeopleEmployeesUseCase>(GetPeopleEmployeesUseCase::class , null, null)
		// Index 0 is read with an explicit type because the when needs the enum to branch on. The
		// other parameters take their types from the constructor arguments instead. As an
		// expression, this when must cover every enum value, so adding a third type stops
		// compilation here until it gets a branch.
		val delegate = when (parameters.get<GroupOrDepartmentType>(0)) {
			// A GROUP type lists employees by group id.
			GroupOrDepartmentType.GROUP -> EmployeesInGroupDelegate(getPeopleEmployeesUseCase)
			// A DEPARTMENT type lists employees by department id, using the same use case.
			GroupOrDepartmentType.DEPARTMENT -> EmployeesInDepartmentDelegate(getPeopleEmployeesUseCase)
		}
		// Indices 1 to 3 hold the id, the name and the count. Their types must match the
		// constructor's, or reading them fails when the view model is created.
		return EmployeesInGroupOrDepartmentViewModel(getEmployeesInGroupOrDepartmentDelegate = delegate, groupOrDepartmentId = parameters.get(1), groupOrDepartmentName = parameters.get(2), employeeCount = parameters.get(3), getPageUseCase = scope.get(GetPageUseCase::class , null, null), goBackUseCase = scope.get(GoBackUseCase::class , null, null), isNetworkAvailableUseCase = scope.get(IsNetworkAvailableUseCase::class , null, null), goToEmployeeDetailsUseCase = scope.get(GoToEmployeeDetailsUseCase::class , null, null))
	}
}

package planday.feature.people.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every entry is registered under its factory's result type with no qualifier, so lookups match on
 * type alone. factory entries build a new instance per lookup; viewModel entries live as long as
 * their ViewModel owner.
 */
val peopleFeatureModule = module {
	factory(definition = GoToEmployeeDetailsFactory())

	viewModel(definition = EmployeesViewModelFactory())

	factory(definition = GoToEmployeesInDepartmentFactory())

	viewModel(definition = DepartmentsViewModelFactory())

	factory(definition = GoToEmployeesInGroupFactory())

	viewModel(definition = GroupsViewModelFactory())

	// PeopleViewModel depends on GoToCreateEmployeeUseCase, which is registered later, but Koin
	// resolves it only when the view model is created.
	viewModel(definition = PeopleViewModelFactory())

	factory(definition = GoToSelectPhonePrefixFactory())

	factory(definition = GoToSelectGroupsFactory())

	factory(definition = GoToSelectDepartmentsFactory())

	viewModel(definition = SelectGroupsViewModelFactory())

	viewModel(definition = SelectDepartmentsViewModelFactory())

	factory(definition = GoToSelectSecurityGroupsFactory())

	viewModel(definition = SelectSecurityGroupsViewModelFactory())

	factory(definition = GoToEditEmployeeFactory())

	factory(definition = GetCountriesFactory())

	factory(definition = GetStatesForCountryFactory())

	factory(definition = GoToSelectCountryFactory())

	factory(definition = GoToSelectStateFactory())

	factory(definition = GoToCreateEmployeeFactory())

	factory(definition = GoToPeopleFactory())
}

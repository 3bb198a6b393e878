package planday.feature.people.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectCountryUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectPhonePrefixUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectStateUseCase

/**
 * Every entry is registered under its factory's result type with no qualifier (navigation use cases
 * also under their domain interface), so lookups match on type alone. factory entries build a new instance per lookup; viewModel entries live as long as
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

	factory(definition = GoToSelectPhonePrefixFactory()) bind GoToSelectPhonePrefixUseCase::class

	factory(definition = GoToSelectGroupsFactory()) bind GoToSelectGroupsUseCase::class

	factory(definition = GoToSelectDepartmentsFactory()) bind GoToSelectDepartmentsUseCase::class

	viewModel(definition = SelectGroupsViewModelFactory())

	viewModel(definition = SelectDepartmentsViewModelFactory())

	factory(definition = GoToSelectSecurityGroupsFactory())

	viewModel(definition = SelectSecurityGroupsViewModelFactory())

	factory(definition = GoToEditEmployeeFactory())

	factory(definition = GetCountriesFactory())

	factory(definition = GetStatesForCountryFactory())

	factory(definition = GoToSelectCountryFactory()) bind GoToSelectCountryUseCase::class

	factory(definition = GoToSelectStateFactory()) bind GoToSelectStateUseCase::class

	factory(definition = GoToCreateEmployeeFactory())

	factory(definition = GoToPeopleFactory()) bind GoToPeopleUseCase::class

	// The screens opened from the lists and from the employee form, each with its fragment's
	// parameters.
	viewModel(definition = SelectPhonePrefixViewModelFactory())

	viewModel(definition = SelectCountryViewModelFactory())

	viewModel(definition = SelectStateViewModelFactory())

	viewModel(definition = CreateOrEditEmployeeViewModelFactory())

	viewModel(definition = EmployeeDetailsViewModelFactory())

	viewModel(definition = EmployeesInGroupOrDepartmentViewModelFactory())
}

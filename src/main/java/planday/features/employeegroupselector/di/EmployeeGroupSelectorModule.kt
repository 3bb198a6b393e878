package planday.features.employeegroupselector.di

import org.koin.dsl.module

/**
 * Holds no definitions, so EmployeeGroupSelectorViewModel must be declared in another loaded
 * module.
 */
val employeeGroupSelectorModule = module {
}

/*
 * Registers a Koin factory that builds the selector view model from four positional parameters,
 * whose order must match the caller's parametersOf.
 */
package planday.features.employeegroupselector.di

import org.koin.dsl.module
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel

val employeeGroupSelectorModule = module {
    factory { EmployeeGroupSelectorViewModel(it.elementAt(0, Long::class), it.elementAt(1, Long::class), it.elementAt(2, String::class), it.elementAt(3, Long::class), get()) }
}

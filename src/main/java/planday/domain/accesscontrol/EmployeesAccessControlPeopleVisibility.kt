/*
 * Reports people visibility as true when any one of three named portal modules is enabled,
 * checking them in order and stopping at the first match.
 */
package planday.domain.accesscontrol

import planday.shared.shared.portal.domain.usecase.accesscontrol.EmployeesAccessControlUseCase

fun EmployeesAccessControlUseCase.hasEmployeesPeopleVisibility(): Boolean =
    portalConfigProvider.isModuleEnabled("Employees") ||
        portalConfigProvider.isModuleEnabled("Planday Basic _ People") ||
        portalConfigProvider.isModuleEnabled("Employee Overview")

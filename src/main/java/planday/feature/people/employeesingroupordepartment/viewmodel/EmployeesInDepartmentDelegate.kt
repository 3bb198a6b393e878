/*
 * Adapts the shared employees use case to a department. Both methods pass the given id as
 * departmentId and forward skip and take unchanged for paging.
 */
package planday.feature.people.employeesingroupordepartment.viewmodel

import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.feature.people.employeesingroupordepartment.GetEmployeesInGroupOrDepartmentDelegate

internal class EmployeesInDepartmentDelegate(
    private val getPeopleEmployeesUseCase: GetPeopleEmployeesUseCase,
) : GetEmployeesInGroupOrDepartmentDelegate {
    override suspend fun getEmployees(
        id: Long,
        skip: Long,
        take: Long,
    ) = getPeopleEmployeesUseCase(
        departmentId = id,
        skip = skip,
        take = take,
    )

    /**
     * Sends the same paged request as getEmployees, with the query added as the search argument
     * next to the department id.
     */
    override suspend fun searchEmployees(
        id: Long,
        query: String,
        skip: Long,
        take: Long,
    ) = getPeopleEmployeesUseCase(
        search = query,
        departmentId = id,
        skip = skip,
        take = take,
    )
}

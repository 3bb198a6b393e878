/*
 * Adapts the shared employees use case to a group. Both methods pass the given id as groupId and
 * forward skip and take unchanged for paging.
 */
package planday.feature.people.employeesingroupordepartment.viewmodel

import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.feature.people.employeesingroupordepartment.GetEmployeesInGroupOrDepartmentDelegate

internal class EmployeesInGroupDelegate(
    private val getPeopleEmployeesUseCase: GetPeopleEmployeesUseCase,
) : GetEmployeesInGroupOrDepartmentDelegate {
    override suspend fun getEmployees(
        id: Long,
        skip: Long,
        take: Long,
    ) = getPeopleEmployeesUseCase(
        groupId = id,
        skip = skip,
        take = take,
    )

    /**
     * Sends the same paged request as getEmployees, with the query added as the search argument
     * next to the group id.
     */
    override suspend fun searchEmployees(
        id: Long,
        query: String,
        skip: Long,
        take: Long,
    ) = getPeopleEmployeesUseCase(
        search = query,
        groupId = id,
        skip = skip,
        take = take,
    )
}

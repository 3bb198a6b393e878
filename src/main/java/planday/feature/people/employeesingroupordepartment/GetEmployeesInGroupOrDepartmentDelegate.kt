package planday.feature.people.employeesingroupordepartment

import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity
import java.io.Serializable

/**
 * This extends Serializable, so every implementation and everything it holds must be serializable
 * too.
 */
interface GetEmployeesInGroupOrDepartmentDelegate : Serializable {
    suspend fun fetchEmployees(companyId: Long, groupId: Long, pageNumber: Long): List<PeopleEmployeeEntity>
    suspend fun searchEmployees(
        companyId: Long,
        searchQuery: String,
        groupId: Long,
        pageNumber: Long,
    ): SearchResultWithTotal<PeopleEmployeeEntity>
}

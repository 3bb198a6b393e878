package planday.feature.people.employeesingroupordepartment

import planday.domain.mobilepeopleapp.entities.PeopleEmployeesEntity
import java.io.Serializable

/**
 * This extends Serializable, so every implementation and everything it holds must be serializable
 * too.
 */
interface GetEmployeesInGroupOrDepartmentDelegate : Serializable {
    /**
     * One page of the employees of the group or department with this id.
     */
    suspend fun getEmployees(id: Long, skip: Long, take: Long): PeopleEmployeesEntity

    /**
     * One page of the employees of the group or department with this id whose names match query.
     */
    suspend fun searchEmployees(id: Long, query: String, skip: Long, take: Long): PeopleEmployeesEntity
}

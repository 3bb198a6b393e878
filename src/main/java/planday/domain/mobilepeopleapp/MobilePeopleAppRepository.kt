package planday.domain.mobilepeopleapp

import planday.domain.mobilepeopleapp.entities.CreateEmployeeFormEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity

/**
 * Every member suspends, so it must be called from a coroutine or another suspend function.
 */
interface MobilePeopleAppRepository {
    suspend fun loadCurrentEmployee(): CurrentEmployeeResultDataEntity
    suspend fun deleteEmployee(id: Long): DeleteEmployeeResultDataEntity
    suspend fun getEmployeeById(id: Long): GetEmployeeById
    suspend fun loadDepartments(): DepartmentsPagedEntity
    suspend fun loadSecurityGroups(): SecurityGroupsResultDataEntity
    suspend fun loadEmployeeForm(): EmployeeFormEntity
    suspend fun loadCreateEmployeeForm(): CreateEmployeeFormEntity
    suspend fun updateEmployeeField(id: Long, field: String): UpdateEmployeeFieldResultDataEntity
    /**
     * Here limit and offset are required, while getPeoplePage lets both be null.
     */
    suspend fun searchEmployees(
        searchText: String?,
        limit: Long,
        offset: Long
    ): EmployeesSearchResultDataEntity
    suspend fun loadDropdownOptions(): DropdownOptionsEntity
    /**
     * Only the name search, offset and limit may be null. Department and group ids must always be
     * given.
     */
    suspend fun getPeoplePage(
        searchFirstLastName: String?,
        offset: Long?,
        limit: Long?,
        departmentId: Long,
        groupId: Long
    ): GetPeopleEntity

    suspend fun createEmployee(createEmployeeInput: CreateOrEditInputEntity): CreateEmployeeResultDataEntity
    suspend fun editEmployee(
        employeeId: Long,
        input: CreateOrEditInputEntity
    ): EditEmployeeResultDataEntity

    /**
     * Returns the same form type as loadCreateEmployeeForm, so the create and edit screens share
     * one form shape.
     */
    suspend fun getEmployeeForm(employeeId: Long): CreateEmployeeFormEntity
}

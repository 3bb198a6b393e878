/*
 * Declares the calls behind the people screens: lookup lists (groups, phone prefixes, security
 * groups, countries and their states), paged department and employee lists, the create and edit
 * forms, and creating, updating and inviting an employee. Every member is a suspend function, so
 * it must be called from a coroutine. The form calls return sections of fields, and create and
 * update both take a CreateOrEditInputEntity of filled items for those fields.
 */
package planday.domain.mobilepeopleapp

import java.io.File

import planday.domain.mobilepeopleapp.entities.CanCreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.CountryEntity
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.CreateEmployeeFormEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.domain.mobilepeopleapp.entities.ExistingEmployeeFormEntity
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentsEntity
import planday.domain.mobilepeopleapp.entities.PeopleEmployeesEntity
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity
import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity
import planday.domain.mobilepeopleapp.entities.StateEntity
import planday.domain.mobilepeopleapp.entities.TagsValueItemEntity
import planday.domain.mobilepeopleapp.entities.UpdateEmployeeEntity

interface MobilePeopleAppRepository {
    suspend fun getPeopleGroups(): List<PeopleGroupEntity>
    /**
     * The result's canCreate flag tells whether creating an employee is allowed.
     */
    suspend fun canCreateEmployee(): CanCreateEmployeeEntity
    suspend fun getPhonePrefixes(): List<PhonePrefixEntity>
    suspend fun getCreateEmployeeForm(): CreateEmployeeFormEntity
    suspend fun getSecurityGroups(): List<TagsValueItemEntity>
    suspend fun getCountries(): List<CountryEntity>
    suspend fun getStatesForCountry(countryId: Long): List<StateEntity>

    /**
     * Downloads the employee's custom image property and returns the saved file.
     */
    suspend fun getCustomImage(employeeId: Long, imageName: String): File

    /**
     * A null departmentName leaves the name filter out.
     */
    suspend fun getPeopleDepartments(
        departmentName: String?,
        offset: Long,
        limit: Long
    ): PeopleDepartmentsEntity

    /**
     * Only the name search and the department and group ids may be null; a null one is not
     * filtered on.
     */
    suspend fun getPeoplePage(
        search: String?,
        departmentId: Long?,
        groupId: Long?,
        skip: Long,
        take: Long
    ): PeopleEmployeesEntity

    /**
     * Loads one employee's edit form, with permissions, full name and sections.
     */
    suspend fun getExistingEmployeeForm(employeeId: Long): ExistingEmployeeFormEntity

    /**
     * The result carries the new employeeId and a nullable validationError.
     */
    suspend fun createEmployee(createEmployeeInput: CreateOrEditInputEntity): CreateEmployeeEntity
    suspend fun updateEmployee(
        employeeId: Long,
        createEmployeeInput: CreateOrEditInputEntity
    ): UpdateEmployeeEntity

    /**
     * Returns no value, so the caller learns only whether it returned or threw.
     */
    suspend fun inviteEmployee(employeeId: Long)
}

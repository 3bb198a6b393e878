/*
 * Declares the Retrofit endpoints of the people service: employee forms, lookup lists (phone
 * prefixes, states, countries, security groups), departments, groups, invitations, and employee
 * creation, update and listing. Most calls are suspend functions returning parsed models. The
 * legacy department call returns an RxJava Observable instead, and the custom image call returns
 * the raw body. Paths written with a leading slash resolve from the host root. Paths without one
 * resolve against the base URL's path.
 */
package planday.repositories.mobilepeopleapp.network

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import planday.repositories.mobilepeopleapp.network.model.CanCreateEmployeeResponse
import planday.repositories.mobilepeopleapp.network.model.CountryResponseItem
import planday.repositories.mobilepeopleapp.network.model.CreateEmployeeFormResponse
import planday.repositories.mobilepeopleapp.network.model.CreateEmployeeResponse
import planday.repositories.mobilepeopleapp.network.model.ExistingEmployeeFormResponse
import planday.repositories.mobilepeopleapp.network.model.LegacyDepartments
import planday.repositories.mobilepeopleapp.network.model.PeopleDepartmentsResponse
import planday.repositories.mobilepeopleapp.network.model.PeopleEmployeesResponse
import planday.repositories.mobilepeopleapp.network.model.PeopleGroupResponse
import planday.repositories.mobilepeopleapp.network.model.PhonePrefixResponseItem
import planday.repositories.mobilepeopleapp.network.model.StateResponseItem
import planday.repositories.mobilepeopleapp.network.model.TagsValueItem
import planday.repositories.mobilepeopleapp.network.model.UpdateEmployeeResponse

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MobilePeopleAppApi {

    // region Employee Form
    @GET("v1/employees/form")
    suspend fun getCreateEmployeeForm(): CreateEmployeeFormResponse

    /**
     * employeeId fills the {employeeId} path segment, so this form belongs to a stored employee,
     * unlike the parameterless create form above.
     */
    @GET("v1/employees/{employeeId}/form")
    suspend fun getExistingEmployeeForm(
        @Path("employeeId") employeeId: Long
    ): ExistingEmployeeFormResponse
    // endregion

    // region Phone
    @GET("/v1/Phone/prefixes")
    suspend fun getPhonePrefixes(): List<PhonePrefixResponseItem>
    // endregion

    // region State
    @GET("v1/states")
    suspend fun getStates(
        @Query("countryId") countryId: Long
    ): List<StateResponseItem>
    // endregion

    // region Invitation
    @POST("v1/employees/{employeeId}/invite")
    suspend fun inviteEmployee(
        @Path("employeeId") employeeId: Long
    )
    // endregion

    // region Tag
    @GET("/v1/securityGroups")
    suspend fun getSecurityGroups(): List<TagsValueItem>
    // endregion

    // region Countries
    @GET("v1/countries")
    suspend fun getCountries(): List<CountryResponseItem>
    // endregion

    // region Check Employees
    @GET("/v1/user/can-create-employees")
    suspend fun canCreateEmployees(): CanCreateEmployeeResponse
    // endregion

    // region Departments
    // LEGACY department
    @GET("/v1/portal/departments")
    fun getLegacyDepartments(): Observable<LegacyDepartments>

    /**
     * Paged by offset and limit. Retrofit leaves a null query value out of the URL, so a null
     * filter sends no department_name parameter at all.
     */
    @GET("/v1/departments")
    suspend fun getDepartments(
        @Query("department_name") filter: String?,
        @Query("offset") offset: Long,
        @Query("limit") pageSize: Long,
    ): PeopleDepartmentsResponse
    // endregion

    // region Group
    @GET("/v1/employeeGroups/all")
    suspend fun getEmployeeGroups(): List<PeopleGroupResponse>
    // endregion

    // region Employee
    @Multipart
    @PUT("v1/employees/{employeeId}")
    suspend fun updateEmployee(
        @Path("employeeId") id: Long,
        @Part data: List<MultipartBody.Part>
    ): UpdateEmployeeResponse

    /**
     * Each null filter, group or department id is dropped from the query string, so callers can
     * narrow the page by any combination of the three.
     */
    @GET("/v1/employees")
    suspend fun getEmployees(
        @Query("employee_name") filter: String?,
        @Query("group_id") groupId: Long?,
        @Query("department_id") departmentId: Long?,
        @Query("offset") offset: Long,
        @Query("limit") pageSize: Long
    ): PeopleEmployeesResponse

    /**
     * Returns the undecoded ResponseBody, which the caller must read and close itself.
     */
    @GET("/v1/images/custom")
    suspend fun getCustomImage(
        @Query("employeeId") id: Long,
        @Query("customPropertyName") propertyName: String
    ): ResponseBody

    /**
     * Every Part carries its own field name and body, so the field names and file contents are
     * decided by the connector that builds the list.
     */
    @Multipart
    @POST("v1/employees")
    suspend fun createEmployee(
        @Part data: List<MultipartBody.Part>
    ): CreateEmployeeResponse
    // endregion
}

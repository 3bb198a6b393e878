/*
 * Declares the Retrofit calls that fetch message recipients: employee groups, single contacts and
 * departments. Each takes a name passed as the nameFilter query parameter and returns a
 * deserialized list.
 */
package planday.repositories.mobilemessagingapp.network

import planday.repositories.mobilemessagingapp.network.model.DepartmentRecipient
import planday.repositories.mobilemessagingapp.network.model.EmployeeRecipient
import planday.repositories.mobilemessagingapp.network.model.GroupRecipient
import retrofit2.http.GET
import retrofit2.http.Query

interface MessagingApi {
    @GET("v1/contacts/employeeGroups")
    suspend fun getGroupRecipients(@Query("nameFilter") nameFilter: String): List<GroupRecipient>

    /**
     * The trailing slash is part of the relative path that Retrofit resolves against the base URL.
     */
    @GET("v1/contacts/")
    suspend fun getEmployeeRecipients(@Query("nameFilter") nameFilter: String): List<EmployeeRecipient>

    @GET("v1/contacts/departments")
    suspend fun getDepartmentRecipients(@Query("nameFilter") nameFilter: String): List<DepartmentRecipient>
}

/*
 * Declares the Retrofit endpoint that loads the current employee's security settings with a
 * suspending GET request.
 */
package planday.repository.portal.security.network

import planday.repository.portal.security.network.model.EmployeeSecurityResponse
import retrofit2.http.GET

interface EmployeeSecurityAPI {
    @GET("v1.0/current/EmployeeSecurity/simple_but_not_rest")
    suspend fun getEmployeeSecurity(): EmployeeSecurityResponse
}

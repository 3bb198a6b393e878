/*
 * Declares the Retrofit endpoints for listing an employee's absence accounts, optionally filtered
 * by status, and for fetching one account's details by id.
 */
package planday.repository.absence.network

import planday.repository.absence.network.model.AbsenceAccountDetailsDto
import planday.repository.absence.network.model.AbsenceDto

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AbsenceAPI {

    /**
     * Each entry in statusList becomes a repeated status query parameter, and a null list leaves
     * the parameter out.
     */
    @GET("v1.0/domain/absence/employee/accounts")
    suspend fun getAccounts(
        @Query(value = "status") statusList: List<String>?
    ): List<AbsenceDto>

    @GET("v1.0/domain/absence/employee/accounts/{id}/details")
    suspend fun getAccountDetails(
        @Path(value = "id") accountId: Long
    ): AbsenceAccountDetailsDto
}

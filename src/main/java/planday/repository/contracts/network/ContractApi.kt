/*
 * Declares the Retrofit endpoints for one employee's contracts: listing them, marking one read,
 * fetching its document, and accepting or rejecting it with a request body.
 */
package planday.repository.contracts.network

import okhttp3.ResponseBody
import planday.repository.contracts.network.model.ContractAcceptRequest
import planday.repository.contracts.network.model.ContractRejectRequest
import planday.repository.contracts.network.model.ContractResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call suspends and has a nullable result; only the document call returns the whole
 * Response, so its status and message reach the mapper that decodes the body.
 */
interface ContractApi {

    /**
     * Retrofit leaves out a null query value, so calling with no status sends no status_filter
     * parameter at all.
     */
    @GET("contracts/employees/{employee_id}/contracts")
    suspend fun getContracts(
        @Path("employee_id") employeeId: Long,
        @Query("status_filter") status: String? = null,
    ): List<ContractResponse?>?

    @POST("contracts/employees/{employee_id}/contracts/{contract_id}/read_mark")
    suspend fun markContractAsRead(
        @Path("employee_id") employeeId: Long,
        @Path("contract_id") contractId: Long
    ): ContractResponse?

    @GET("contracts/employees/{employee_id}/contracts/{contract_id}/document")
    suspend fun getContractDocument(
        @Path("employee_id") employeeId: Long,
        @Path("contract_id") contractId: Long
    ): Response<ResponseBody>?

    @POST("contracts/employees/{employee_id}/contracts/{contract_id}/employee_acceptance")
    suspend fun acceptContract(
        @Path("employee_id") employeeId: Long,
        @Path("contract_id") contractId: Long,
        @Body signature: ContractAcceptRequest?
    ): ContractResponse?

    @POST("contracts/employees/{employee_id}/contracts/{contract_id}/employee_rejection")
    suspend fun rejectContract(
        @Path("employee_id") employeeId: Long,
        @Path("contract_id") contractId: Long,
        @Body rejectBody: ContractRejectRequest?
    ): ContractResponse?
}

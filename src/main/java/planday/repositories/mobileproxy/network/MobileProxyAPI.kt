/*
 * Retrofit endpoints of the mobile proxy service for sending messages and SMS, listing request
 * actions, messages and shifts, and fetching one message. Retrofit builds the implementation.
 */
package planday.repositories.mobileproxy.network

import io.reactivex.Single
import okhttp3.ResponseBody
import planday.repositories.mobileproxy.network.model.messages.MessageDetailResponse
import planday.repositories.mobileproxy.network.model.messages.Messages
import planday.repositories.mobileproxy.network.model.messages.SendMessageRequest
import planday.repositories.mobileproxy.network.model.messages.SendSmsRequest
import planday.repositories.mobileproxy.network.model.requests.RequestsResponse
import planday.repositories.mobileproxy.network.model.shifts.ShiftsResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileProxyAPI {
    /**
     * Returns the raw response, so a non-2xx status reaches the caller as a Response instead of an
     * exception.
     */
    @POST("v1.0/domain/messages")
    suspend fun sendMessage(@Body requestBody: SendMessageRequest) : Response<ResponseBody>

    @POST("v1.0/domain/Sms")
    suspend fun sendSms(@Body requestBody: SendSmsRequest) : Response<ResponseBody>

    /**
     * A leading slash resolves the path from the host root, while slashless paths like
     * sendMessage's resolve against the base URL.
     */
    @GET("/v3.0/view/widgets/requests/actions")
    suspend fun getRequests(
        @Query("from") from: String,
        @Query("to") to:String,
        @Query("skipPunchClock") skipPunchClock: Boolean
    ): RequestsResponse

    /**
     * When folderId is null, Retrofit leaves it out of the query.
     */
    @GET("/v1.0/domain/messages")
    suspend fun getMessages(
        @Query("offset") offset: Long,
        @Query("limit") limit: Long,
        @Query("folderId") folderId: Long?
    ): Messages

    /**
     * For version "1.0" and id 42, the path becomes v1.0/domain/messages/42.
     */
    @GET("v{version}/domain/messages/{id}")
    suspend fun getMessageDetail(
        @Path("version") version: String,
        @Path("id") messageId: Long,
    ): MessageDetailResponse

    @GET("/v1.0/employee/shifts")
    fun getShifts(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Single<List<ShiftsResponseItem>>
}

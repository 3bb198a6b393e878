package planday.repository.mobileuserapp.network

import planday.repository.mobileuserapp.model.SendEmailForPortalUrlsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Response<Unit> lets callers get the status without decoding a response body.
 */
interface MobileUserAppAPI {
    /**
     * Requests an email with the portal URLs for the given address.
     */
    @POST("/v1.0/email/portals")
    suspend fun sendEmailForPortalUrls(@Body email: SendEmailForPortalUrlsRequest): Response<Unit>
}

/*
 * Retrofit declarations for notification subscriptions: a GET lists the subscriptions a user can
 * choose from, and a PUT and a DELETE act on one subscription, addressed by the channel and
 * destination path segments.
 */
package planday.repositories.notificationPreferences.network

import okhttp3.ResponseBody
import planday.repositories.notificationPreferences.model.AvailableSubscriptionsResponse
import planday.repositories.notificationPreferences.model.UpdateNotificationSubscriptionsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationPreferencesApi {

    /**
     * Unlike the PUT and DELETE paths, this path carries a mobile/ prefix; all three are relative
     * to the Retrofit base URL.
     */
    @GET("mobile/v1.0/subscriptions/available")
    suspend fun getAvailableSubscriptions(): List<AvailableSubscriptionsResponse>

    /**
     * Returning Response<ResponseBody> means a non-2xx status comes back as a value to check
     * rather than as a thrown exception.
     */
    @PUT("v1.0/subscriptions/{channel}/{destination}")
    suspend fun updateSubscription(
        @Path("channel") channel: String,
        @Path("destination") destination: String,
        @Body updatedNotifications: UpdateNotificationSubscriptionsRequest
    ): Response<ResponseBody>

    /**
     * There is no return type, so Retrofit discards the body; under suspend, a non-2xx status is
     * thrown as an HttpException.
     */
    @DELETE("v1.0/subscriptions/{channel}/{destination}")
    suspend fun deleteSubscription(
        @Path("channel") channel: String,
        @Path("destination") destination: String
    )
}

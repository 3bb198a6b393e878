/*
 * Retrofit contract that posts a device token key to register or unregister it and reads back a
 * Boolean reply.
 */
package planday.repository.firebasemessagingservice.network

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PushNotificationAPI {
    /**
     * A version of 2 gives the relative path v2/Domain/DeviceTokens/unregister.
     */
    @POST("v{version}/Domain/DeviceTokens/unregister")
    suspend fun unregisterDeviceToken(
        @Path("version") version: String,
        @Body key: String
    ): Boolean

    @POST("v{version}/Domain/DeviceTokens/register")
    suspend fun registerDeviceToken(
        @Path("version") version: String,
        @Body key: String
    ): Boolean
}

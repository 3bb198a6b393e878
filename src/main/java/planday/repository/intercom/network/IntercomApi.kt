/*
 * Declares the Retrofit endpoint that fetches the Android Intercom configuration as a suspending
 * GET call.
 */
package planday.repository.intercom.network

import planday.repository.intercom.network.model.IntercomConfigurationResponse
import retrofit2.http.GET

interface IntercomApi {
    @GET("v1.0/Intercom/Configuration/android")
    suspend fun getConfiguration() : IntercomConfigurationResponse?
}

/*
 * Declares the Retrofit GET endpoint for current settings, which sends each requested feature name
 * as a repeated name query parameter.
 */
package planday.repository.portal.portalsettings.network

import planday.repository.portal.portalsettings.network.model.PortalSettingsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PortalSettingsApi {
    @GET("v1.0/current/settings")
    suspend fun getPortalFeatureSettings(
        @Query("name") featureNames: List<String>
    ): PortalSettingsResponse
}

/*
 * Declares the Retrofit endpoint that fetches the feature list for a portal.
 */
package planday.repositories.featurerollout.network

import planday.repositories.featurerollout.network.response.ListFeatureRollOutResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureRollOutAPI {

    /**
     * Retrofit leaves out the portalId query parameter when it is null.
     */
    @GET("features")
    suspend fun getFeatures(@Query("portalId") portalId: String?): ListFeatureRollOutResponse?
}

/*
 * Declares the Retrofit call that fetches discovery data for a single portal alias.
 */
package planday.repository.discovery.network

import planday.repository.discovery.network.model.DiscoveryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoveryAPI {
    /**
     * The leading slash makes the path resolve from the base URL's host root.
     */
    @GET("/v1.0")
    suspend fun fetchDiscovery(@Query("portalAlias") portalAlias: String): Response<DiscoveryResponse>
}

/*
 * Fetches a portal's feature list over HTTP, looking up the service base URL on each call and then
 * getting a client for that URL.
 */
package planday.shared.shared.featurerollout.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.featurerollout.data.network.endpoints.ListFeaturesEndpoint
import planday.shared.shared.general.network.SharedModuleHTTPClient

internal class FeatureRolloutApiImpl(
  private val httpClient: SharedModuleHTTPClient,
  private val discoveryUrlUseCase: GetDiscoveryUrlUseCase,
) : FeatureRolloutApi {
  override suspend fun listFeatures(portalId: Int): FeatureRolloutResponse {
    // The base URL comes from discovery on each call, not from a fixed constant.
    val baseUrl = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.FeatureRollout)
    val client = httpClient.getClient(baseUrl)

    // Any request or decoding exception reaches the caller uncaught.
    val response =
      client.get(ListFeaturesEndpoint(portalId)).body<FeatureRolloutResponse>()

    return response
  }
}

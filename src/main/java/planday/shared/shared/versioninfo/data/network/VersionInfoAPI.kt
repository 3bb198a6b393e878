/*
 * Fetches the version-info JSON from the base URL that the discovery use case gives for the Cdn
 * service type. The response is decoded into VersionInfoResponse by an HTTP client that is built
 * on first use and carries the telemetry plugin.
 */
package planday.shared.shared.versioninfo.data.network

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.defaultHttpClient
import planday.shared.shared.general.network.plugin
import planday.shared.shared.general.telemetry.SharedOpenTelemetry
import planday.shared.shared.versioninfo.data.network.response.VersionInfoResponse

private const val API_VERSION_FILE_PATH = "versions/versioninfo.json"

class VersionInfoAPI(
  private val openTelemetry: SharedOpenTelemetry,
  private val discoveryUrlUseCase: GetDiscoveryUrlUseCase
) {
  private val httpClient by lazy { defaultHttpClient { openTelemetry.plugin() } }

  suspend fun getVersionInfo(): VersionInfoResponse {
    var cdnUrl = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.Cdn)
    // Appends a slash only when it is missing, so a base of "a" or "a/" both yield
    // "a/versions/versioninfo.json".
    if (!cdnUrl.endsWith("/")) {
      cdnUrl += "/"
    }
    return httpClient.get {
      url("$cdnUrl$API_VERSION_FILE_PATH")
    }.body()
  }
}

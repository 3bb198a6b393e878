/*
 * Fetches portal settings, the subscription plan and employee security from the PortalsApi
 * service. Each call first resolves the service base URL through the discovery use case and gets a
 * client for that URL from the shared HTTP client. It then sends a GET for the matching
 * PortalConfigEndpoint resource and deserialises the body into the response type. No state is kept
 * between calls, so the URL is looked up again every time.
 */
package planday.shared.shared.portal.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase.ServiceType
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.portal.data.network.dto.EmployeeSecurityResponse
import planday.shared.shared.portal.data.network.dto.PortalSettingsResponse
import planday.shared.shared.portal.data.network.dto.SubscriptionPlanResponse

/**
 * Ktor-resources implementation of [PortalConfigApiType].
 */
class PortalConfigApi(
	private val httpClient: SharedModuleHTTPClient,
	private val discoveryUrlUseCase: GetDiscoveryUrlUseCase
) : PortalConfigApiType {

	override suspend fun fetchPortalSettings(keys: List<String>): PortalSettingsResponse {
		val baseUrl = discoveryUrlUseCase(ServiceType.PortalsApi)
		val client = httpClient.getClient(baseUrl = baseUrl)
		// The keys are passed as the Settings resource's name property, which selects the settings
		// that are requested.
		return client.get(PortalConfigEndpoint.Settings(name = keys)).body()
	}

	override suspend fun fetchSubscriptionPlan(): SubscriptionPlanResponse {
		val baseUrl = discoveryUrlUseCase(ServiceType.PortalsApi)
		val client = httpClient.getClient(baseUrl = baseUrl)
		return client.get(PortalConfigEndpoint.Subscriptions()).body()
	}

	override suspend fun fetchEmployeeSecurity(): EmployeeSecurityResponse {
		val baseUrl = discoveryUrlUseCase(ServiceType.PortalsApi)
		val client = httpClient.getClient(baseUrl = baseUrl)
		return client.get(PortalConfigEndpoint.Security()).body()
	}
}

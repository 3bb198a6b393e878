/*
 * Builds a calendar subscription URL on demand: it first asks the API for a schedule token, then
 * resolves the iCal base URL through discovery, and joins the two with buildCalendarUrl. Both
 * public entry points share this path, and one of them passes the result to the platform clipboard
 * action. Cancellation, network unavailability and a blank token propagate to the caller, while
 * other failures are reported and become null.
 */
package planday.shared.shared.calendartokens.data.repository

import java.util.concurrent.CancellationException

import planday.shared.shared.calendartokens.data.network.CalendarTokensApi
import planday.shared.shared.calendartokens.domain.CalendarSyncRepository
import planday.shared.shared.calendartokens.domain.platform.CalendarLinkPlatformActions
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.NetworkUnavailableException

import unnamed.FailureReporter

/**
 * Builds the iCal URL from the backend token and discovery base URL and delegates copying the link
 * to [CalendarLinkPlatformActions].
 */
class CalendarSyncRepositoryImpl(
    private val api: CalendarTokensApi,
    getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
    private val platformActions: CalendarLinkPlatformActions
) : CalendarSyncRepository {

    /**
     * Wraps the discovery lookup in a lambda so that it runs again on every calendarUrl call
     * instead of once at construction.
     */
    private val urlResolver: suspend () -> String = {
        getDiscoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.ICalApi)
    }

    override suspend fun copyCalendarLink() {
        val url = calendarUrl(scheme = "https")
        // A null URL makes the method return early, so nothing is copied.
        platformActions.copyLinkToClipboard(url ?: return)
    }

    override suspend fun processSyncBatch(): String? = calendarUrl(scheme = "https")

    private suspend fun calendarUrl(scheme: String): String? {
        // The token is requested before the base URL, so a token is created even when resolving
        // the base URL then fails.
        val token = createToken()
        val baseUrl = try {
            urlResolver()
        } catch (e: Exception) {
            when (e) {
                is CancellationException, is NetworkUnavailableException -> throw e
                else -> {
                    FailureReporter.report("Failed to resolve iCal base URL", e)
                    return null
                }
            }
        }

        return try {
            // A missing token fails here and is reported as a build failure
            buildCalendarUrl(baseUrl, token!!, scheme)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                else -> {
                    FailureReporter.report("Failed to build calendar URL", e)
                    null
                }
            }
        }
    }

    private suspend fun createToken(): String? {
        return try {
            val response = api.createCalendarScheduleToken()
            response.token.trim().trimEnd('/').ifEmpty {
                // This IllegalStateException is rethrown by the catch below instead of being
                // reported, so a blank token reaches the callers of the public methods.
                throw IllegalStateException("Missing calendar token")
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException, is NetworkUnavailableException, is IllegalStateException -> throw e
                else -> {
                    FailureReporter.report("Failed to create calendar token", e)
                    null
                }
            }
        }
    }
}

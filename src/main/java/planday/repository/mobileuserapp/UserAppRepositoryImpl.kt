/*
 * Implements UserAppRepository by sending a portal-URL email request for an address through the
 * API held by MobileUserAppServerConnector.
 */
package planday.repository.mobileuserapp

import planday.domain.mobileuserapp.UserAppRepository
import planday.repository.mobileuserapp.model.SendEmailForPortalUrlsRequest
import planday.repository.mobileuserapp.network.MobileUserAppAPI
import planday.repository.mobileuserapp.network.MobileUserAppServerConnector

class UserAppRepositoryImpl(
    private val mobileUserAppServerConnector: MobileUserAppServerConnector
) : UserAppRepository {
    override suspend fun sendEmailForPortalUrls(email: String) {
        // The !! throws NullPointerException if the connector has no API, and the returned
        // Response is never inspected.
        val api: MobileUserAppAPI = mobileUserAppServerConnector.api!!
        api.sendEmailForPortalUrls(SendEmailForPortalUrlsRequest(email))
    }
}

/*
 * Serves the Intercom configuration by passing the call straight to the connector's Retrofit API,
 * with no caching or mapping.
 */
package planday.repository.intercom

import planday.domain.intercom.repositories.IntercomRepository
import planday.repository.intercom.network.IntercomServerConnector
import planday.repository.intercom.network.model.IntercomConfigurationResponse

class IntercomRepositoryImpl(private val connector: IntercomServerConnector): IntercomRepository {

    override suspend fun fetchConfiguration(): IntercomConfigurationResponse? {
        // Throws a NullPointerException if the connector's api is still null.
        return connector.api!!.getConfiguration()
    }
}

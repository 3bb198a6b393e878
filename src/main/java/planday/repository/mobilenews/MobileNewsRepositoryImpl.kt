/*
 * Handles news event subscription by forwarding each call to the connector's Retrofit API and
 * returning that call's result.
 */
package planday.repository.mobilenews

import planday.domain.mobilenews.MobileNewsRepository
import planday.repository.mobilenews.network.MobileNewsServerConnector

class MobileNewsRepositoryImpl(val serverConnector: MobileNewsServerConnector) :
    MobileNewsRepository {

    /**
     * api!! throws if the connector's api is null.
     */
    override suspend fun subscribeToEvent(id: Long) = serverConnector.api!!.subscribeToEvent(id)

    override suspend fun unsubscribeFromEvent(id: Long) =
        serverConnector.api!!.unsubscribeFromEvent(id)
}

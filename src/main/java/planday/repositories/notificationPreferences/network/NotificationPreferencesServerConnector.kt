/*
 * Plugs NotificationPreferencesApi into the shared BaseServerConnector by overriding its
 * configuration hooks. It supplies the Retrofit interface class, the KXS converter mode, an
 * authorization header on requests and the discovery service type for this API. The base class
 * reads these values when it builds the service.
 */
package planday.repositories.notificationPreferences.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class NotificationPreferencesServerConnector(manager: SessionManager, listener: NetworkListener) :
    BaseServerConnector<NotificationPreferencesApi>(manager, listener) {

    override fun getClazz(): Class<*> {
        return NotificationPreferencesApi::class.java
    }

    /**
     * This returns null even though the constructor's listener is still passed to the base class.
     */
    override fun getNetworkListener(): NetworkListener? {
        return null
    }

    override val isRestEndPoint: Boolean get() {
        return false
    }

    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode {
        return BaseServerConnector.ConverterFactoryMode.KXS
    }

    override val isGetMethod: Boolean? get() {
        return null
    }

    override val isRequireAuthorizationInHeader: Boolean = true

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.NotificationPreferencesApi
}

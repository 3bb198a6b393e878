/*
 * Sets up the base connector for the discovery endpoint. The overrides pick DiscoveryAPI as the
 * service interface, the KXS converter mode and the Discovery service type, and they mark requests
 * as GET without an authorization header.
 */
package planday.repository.discovery.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class DiscoveryServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener
) : BaseServerConnector<DiscoveryAPI>(sessionManager, networkListener) {

    /**
     * This must match the DiscoveryAPI type argument, because the base connector gets the
     * interface only as a raw Class.
     */
    override fun getClazz(): Class<*> {
        return DiscoveryAPI::class.java
    }

    override fun getConverterFactoryMode(): ConverterFactoryMode {
        return ConverterFactoryMode.KXS
    }

    override fun getNetworkListener(): NetworkListener? = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.Discovery

    override val isGetMethod = true

    override val isRequireAuthorizationInHeader: Boolean = false

    override val isRestEndPoint: Boolean = false
}

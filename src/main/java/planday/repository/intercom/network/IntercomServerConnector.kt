/*
 * Configures the shared base connector for Intercom. It picks the discovery service type used to
 * find the host and the Retrofit interface class to build. It also sets request flags, such as
 * sending authorization in the header.
 */
package planday.repository.intercom.network

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager

class IntercomServerConnector(manager: SessionManager, listener: NetworkListener): BaseServerConnector<IntercomApi>(manager, listener) {
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.IntercomApi
    override fun getClazz(): Class<*> = IntercomApi::class.java
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override val isRestEndPoint: Boolean
        get() = false
    /**
     * Returns null rather than the listener passed to the constructor.
     */
    override fun getNetworkListener(): NetworkListener? = null
    override val isGetMethod: Boolean?
        get() = null
}

/*
 * Configures BaseServerConnector for the mobile news API through overrides: the Retrofit interface
 * class, the service type used for URL discovery, and per-request flags.
 */
package planday.repository.mobilenews.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileNewsServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<MobileNewsAPI>(sessionManager, networkHandler) {

    /**
     * Must be the same interface as the type argument MobileNewsAPI, which is the type callers use
     * for api.
     */
    override fun getClazz(): Class<*> = MobileNewsAPI::class.java

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.MobileNewsApp

    override val isRestEndPoint: Boolean = false

    override val isGetMethod: Boolean? = null

    override fun getNetworkListener(): NetworkListener? = null

    override val isRequireAuthorizationInHeader: Boolean = true
}

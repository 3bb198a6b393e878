/*
 * Supplies the settings BaseServerConnector needs to build a CommunicationAPI client: converter
 * mode KXS, service type CommunicationApi from GetDiscoveryUrlUseCase, an authorization header on
 * requests, and not a REST endpoint. The session manager and listener go straight to the base
 * constructor.
 */
package planday.repository.communication.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class CommunicationServerConnector(
    manager: SessionManager,
    listener: NetworkListener
) : BaseServerConnector<CommunicationAPI>(manager, listener) {

    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS
    override fun getNetworkListener(): NetworkListener? = null
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.CommunicationApi
    override val isGetMethod: Boolean?
        get() = null
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override val isRestEndPoint: Boolean
        get() = false
    /**
     * This must name the same interface as the type parameter given to BaseServerConnector.
     */
    override fun getClazz(): Class<*> = CommunicationAPI::class.java

}

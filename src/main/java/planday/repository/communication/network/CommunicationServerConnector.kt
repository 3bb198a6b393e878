package planday.repository.communication.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

/**
 * BaseServerConnector reads these overrides to configure the CommunicationAPI client.
 */
class CommunicationServerConnector(
    manager: SessionManager,
    listener: NetworkListener
) : BaseServerConnector<CommunicationAPI>(manager, listener) {

    override val converterFactoryMode: ConverterFactoryMode
        get() = ConverterFactoryMode.KXS
    /**
     * This returns null whatever listener was passed to the constructor.
     */
    override val networkListener: NetworkListener?
        get() = null
    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType
        get() = GetDiscoveryUrlUseCase.ServiceType.CommunicationApi
    override val isGetMethod: Boolean?
        get() = null
    /**
     * Asks the base connector to put authorization into request headers.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override val isRestEndPoint: Boolean
        get() = false
    override val clazz: Class<*>
        get() = CommunicationAPI::class.java

}

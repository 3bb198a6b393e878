/*
 * Configures BaseServerConnector for SchedulingPeopleAPI by overriding the settings the base class
 * asks for: the API interface class, the discovery service type, the converter mode, and flags for
 * authorization headers, REST endpoints and GET method.
 */
package planday.repository.schedulingpeople.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class SchedulingPeopleServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener,
) : BaseServerConnector<SchedulingPeopleAPI>(
    sessionManager = sessionManager,
    networkListener = networkListener
) {

    override fun getClazz(): Class<SchedulingPeopleAPI> = SchedulingPeopleAPI::class.java

    override val isGetMethod: Boolean? = null

    /**
     * The NetworkListener passed to the constructor goes to the base class; this override returns
     * null instead.
     */
    override fun getNetworkListener(): NetworkListener? = null

    /**
     * Chooses which discovery URL is looked up as this API's base address.
     */
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.SchedulingPeopleApi

    /**
     * Requests need an authorization header.
     */
    override val isRequireAuthorizationInHeader: Boolean = true

    override val isRestEndPoint: Boolean = false

    override fun getConverterFactoryMode() = BaseServerConnector.ConverterFactoryMode.KXS
}

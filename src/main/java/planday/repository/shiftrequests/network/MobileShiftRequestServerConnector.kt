/*
 * Configures a BaseServerConnector for MobileShiftRequestApi. The session manager and network
 * listener are passed straight to the base constructor. The overrides then supply the API class,
 * the MobileShiftRequestApi service type, the KXS converter mode, and fixed flags: authorization
 * is required in the header, and the endpoint is not a REST one.
 */
package planday.repository.shiftrequests.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileShiftRequestServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<MobileShiftRequestApi>(sessionManager, networkHandler) {
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.MobileShiftRequestApi
    /**
     * This must name the same interface as the connector's type argument, MobileShiftRequestApi.
     */
    override fun getClazz(): Class<*> = MobileShiftRequestApi::class.java
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode = BaseServerConnector.ConverterFactoryMode.KXS
    override val isRestEndPoint: Boolean
        get() = false
    override fun getNetworkListener(): NetworkListener? = null
    override val isGetMethod: Boolean?
        get() = null
}

/*
 * Configures the shared base connector for the mobile schedule API. It selects the KXS converter
 * mode and the MobileScheduleApi service type used for discovery, and requires an authorization
 * header.
 */
package planday.repositories.mobile_schedule.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileScheduleServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<MobileScheduleApi>(sessionManager, networkHandler) {

    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS

    /**
     * Returns null instead of the networkHandler given to the constructor; that handler is only
     * passed on to the base class.
     */
    override fun getNetworkListener(): NetworkListener? = null
    override val isGetMethod: Boolean?
        get() = null
    override val isRestEndPoint: Boolean
        get() = false
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi
    /**
     * Hands MobileScheduleApi's Java class to the base connector as the service interface.
     */
    override fun getClazz(): Class<MobileScheduleApi> = MobileScheduleApi::class.java

}

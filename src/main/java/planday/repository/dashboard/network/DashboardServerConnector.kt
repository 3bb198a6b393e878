/*
 * Configures the shared base connector to build a DashboardApi client. It does this through
 * overrides: authorization in the header, the DashboardApp service type and the KXS converter
 * mode. The session manager and listener go straight to the base constructor.
 */
package planday.repository.dashboard.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class DashboardServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener?,
) : BaseServerConnector<DashboardApi>(sessionManager, networkListener) {

    // The listener is only handed to the base connector; this connector reports none itself.
    override fun getNetworkListener(): NetworkListener? = null

    override val isRestEndPoint: Boolean = false
    override val isGetMethod: Boolean? = null
    /**
     * Requests made through this API carry authorization in the header.
     */
    override val isRequireAuthorizationInHeader: Boolean = true
    /**
     * This is the interface class handed to the base connector, so it must stay in step with
     * DashboardApi.
     */
    override fun getClazz() = DashboardApi::class.java
    /**
     * Selects the DashboardApp service type from the discovery use case.
     */
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.DashboardApp
    /**
     * Response decoding uses the base connector's KXS converter mode, so the response models must
     * suit that converter.
     */
    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode = BaseServerConnector.ConverterFactoryMode.KXS

}

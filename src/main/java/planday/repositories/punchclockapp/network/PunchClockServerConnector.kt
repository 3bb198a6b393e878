/*
 * Configures the shared base connector for the punch clock service. It names the API interface
 * class and the discovery service type used to find the service. It also selects KXS conversion
 * and authorization in the header, and marks the service as not a REST endpoint.
 */
package planday.repositories.punchclockapp.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

/**
 * Server connector for the Punchclock app service API.
 */
class PunchClockServerConnector(
    manager: SessionManager,
    listener: NetworkListener
) : BaseServerConnector<PunchClockApp>(
    manager,
    listener
) {

    override val isGetMethod = null

    override fun getClazz() = PunchClockApp::class.java

    override fun getServiceMode() = GetDiscoveryUrlUseCase.ServiceType.PunchclockApp

    override val isRequireAuthorizationInHeader = true

    override fun getNetworkListener(): NetworkListener? = null

    override val isRestEndPoint = false

    override fun getConverterFactoryMode() = ConverterFactoryMode.KXS
}

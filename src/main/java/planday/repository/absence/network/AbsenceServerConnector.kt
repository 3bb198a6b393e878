/*
 * Configures the shared base connector for the absence service. It names AbsenceApp as the API
 * interface type, selects the AbsenceApp discovery service type, and sets the header, endpoint,
 * method and converter options that the base class reads.
 */
package planday.repository.absence.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

public class AbsenceServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener,
) : BaseServerConnector<AbsenceApp>(sessionManager, networkListener) {
    override fun getClazz(): Class<AbsenceApp> = AbsenceApp::class.java
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.AbsenceApp
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override val isRestEndPoint: Boolean
        get() = false
    /**
     * Returns null no matter which networkListener was handed to the base constructor.
     */
    override fun getNetworkListener(): NetworkListener? = null
    override val isGetMethod: Boolean?
        get() = null
    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode = BaseServerConnector.ConverterFactoryMode.KXS
}

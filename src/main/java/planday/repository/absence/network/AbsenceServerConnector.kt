package planday.repository.absence.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

/**
 * Binds the AbsenceApp API to the discovery service of the same name, with KXS converters and an
 * authorization header.
 */
public class AbsenceServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener,
) : BaseServerConnector<AbsenceApp>(sessionManager, networkListener) {
    override val clazz: Class<AbsenceApp>
        get() = AbsenceApp::class.java
    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType
        get() = GetDiscoveryUrlUseCase.ServiceType.AbsenceApp
    /**
     * Requests made through this connector carry the session's authorization header.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override val isRestEndPoint: Boolean
        get() = false
    /**
     * Overrides the listener passed to the constructor, so this property always yields null.
     */
    override val networkListener: NetworkListener?
        get() = null
    override val isGetMethod: Boolean?
        get() = null
    override val converterFactoryMode: BaseServerConnector.ConverterFactoryMode
        get() = BaseServerConnector.ConverterFactoryMode.KXS
}

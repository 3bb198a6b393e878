package planday.repository.survey.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class ConsentManagementServerConnector(sessionManager: SessionManager, networkHandler: NetworkListener) :
    BaseServerConnector<ConsentManagementApi>(
        sessionManager,
        networkHandler,
    ) {
    override val clazz: Class<ConsentManagementApi>
        get() = ConsentManagementApi::class.java

    /**
     * Bodies are converted with kotlinx.serialization.
     */
    override val converterFactoryMode: BaseServerConnector.ConverterFactoryMode
        get() = BaseServerConnector.ConverterFactoryMode.KXS
    override val isGetMethod: Boolean?
        get() = null
    override val isRestEndPoint: Boolean
        get() = false
    /**
     * Requests must carry the session's authorization header.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    /**
     * The base URL comes from discovery for the consent management service.
     */
    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType
        get() = GetDiscoveryUrlUseCase.ServiceType.ConsentManagementApi
    /**
     * The networkHandler from the constructor goes to the base class, yet this override still
     * reports null.
     */
    override val networkListener: NetworkListener?
        get() = null
}

package planday.repostiory.revocabletokens.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class RevocableTokensServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener,
) :
    BaseServerConnector<RevocableTokenApi>(sessionManager, networkHandler) {
    override val isRestEndPoint: Boolean = false
    override val isRequireAuthorizationInHeader: Boolean = true
    override val isGetMethod: Boolean? = null
    /**
     * Selects which discovery service type supplies this connector's base URL.
     */
    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.RevocableTokensApi

    /**
     * Returns null even though a networkHandler is passed to the base class constructor.
     */
    override fun getNetworkListener(): NetworkListener? = null

    override val clazz: Class<RevocableTokenApi>
        get() = RevocableTokenApi::class.java
    override val converterFactoryMode: ConverterFactoryMode
        get() = ConverterFactoryMode.KXS
}

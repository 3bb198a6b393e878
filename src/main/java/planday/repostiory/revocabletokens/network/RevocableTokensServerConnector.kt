/*
 * Configures the shared base connector for the revocable token service by naming the discovery
 * service type, the Retrofit interface to build and the converter mode, and by asking for an
 * authorization header.
 */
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
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.RevocableTokensApi

    /**
     * Returns null rather than the listener passed to the constructor.
     */
    override fun getNetworkListener(): NetworkListener? = null

    override fun getClazz(): Class<RevocableTokenApi> = RevocableTokenApi::class.java
    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS
}

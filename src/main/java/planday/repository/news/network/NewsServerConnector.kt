/*
 * Configures the shared server connector to build a NewsAPI client. It names the interface class,
 * picks the KXS converter factory mode, and selects the news service type for the discovery URL
 * lookup. Requests carry authorization in the header.
 */
package planday.repository.news.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class NewsServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener,
) : BaseServerConnector<NewsAPI>(sessionManager, networkListener) {
    override fun getClazz(): Class<NewsAPI> = NewsAPI::class.java

    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS

    /**
     * The listener passed to the constructor still goes to the base class, but this override
     * reports none.
     */
    override fun getNetworkListener(): NetworkListener? = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.NewsApi

    override val isGetMethod: Boolean?
        get() = null

    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false
}

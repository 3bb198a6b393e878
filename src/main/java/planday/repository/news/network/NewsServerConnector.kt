package planday.repository.news.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class NewsServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener,
) : BaseServerConnector<NewsAPI>(sessionManager, networkListener) {
    override val clazz: Class<NewsAPI>
        get() = NewsAPI::class.java

    override val converterFactoryMode: ConverterFactoryMode
        get() = ConverterFactoryMode.KXS

    /**
     * Returns null in place of the networkListener passed to the constructor, so that listener is
     * not exposed here.
     */
    override val networkListener: NetworkListener?
        get() = null

    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType
        get() = GetDiscoveryUrlUseCase.ServiceType.NewsApi

    override val isGetMethod: Boolean?
        get() = null

    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false
}

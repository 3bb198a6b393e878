/*
 * Configures a BaseServerConnector for the subscription endpoint with the portals API service, the
 * KXS converter mode, an authorization header, REST mode and no network listener. The repository
 * calls getSubscriptionPlan, which forwards to the API instance held by the base class.
 */
package planday.repository.portal.subscriptionplan.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class SubscriptionPlanServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<SubscriptionPlanAPI>(sessionManager, networkHandler) {

    override fun getServiceMode() = GetDiscoveryUrlUseCase.ServiceType.PortalsApi

    override fun getClazz() = SubscriptionPlanAPI::class.java

    override fun getConverterFactoryMode() = ConverterFactoryMode.KXS

    override fun getNetworkListener(): NetworkListener? = null

    /**
     * Forwards to the Retrofit call; a null result is passed on unchanged and cached as is by the
     * repository.
     */
    suspend fun getSubscriptionPlan() = api!!.getSubscriptionPlan()

    override val isGetMethod: Boolean? = null

    override val isRequireAuthorizationInHeader = true

    override val isRestEndPoint: Boolean = true
}

/*
 * Connector that answers BaseServerConnector's hooks for the push-notification API: the interface
 * class, the KXS converter mode and the MobileProxy discovery service. It also supplies flags
 * saying that requests carry an authorization header and are not a REST endpoint. Its
 * SessionManager and NetworkListener are used only to pass them to the base constructor.
 */
package planday.repository.firebasemessagingservice.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class PushNotificationServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<PushNotificationAPI>(sessionManager, networkHandler) {
    override fun getClazz(): Class<PushNotificationAPI> = PushNotificationAPI::class.java

    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode = BaseServerConnector.ConverterFactoryMode.KXS

    override fun getNetworkListener(): NetworkListener? = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.MobileProxy

    override val isGetMethod: Boolean?
        get() = null

    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false
}

/*
 * Supplies the mobile proxy settings that BaseServerConnector reads to build its MobileProxyAPI
 * client. These are the interface class, the KXS converter mode, the MobileProxy discovery service
 * type and fixed flags for methods, authorization and endpoint kind.
 */
package planday.repositories.mobileproxy.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileProxyServerConnector(
    manager: SessionManager, listener: NetworkListener
) : BaseServerConnector<MobileProxyAPI>(manager, listener) {

    override fun getClazz(): Class<*> = MobileProxyAPI::class.java
    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode {
        return BaseServerConnector.ConverterFactoryMode.KXS
    }
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.MobileProxy
    }
    override val isGetMethod: Boolean? = null
    /**
     * Returns null no matter which listener was passed to the constructor, even though that
     * listener still goes to the base class.
     */
    override fun getNetworkListener() : NetworkListener? {
        return null
    }
    /**
     * Fixed values that do not depend on the request.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() {
            return true
        }
    override val isRestEndPoint: Boolean
        get() {
            return false
        }

}

/*
 * Fills in the settings that BaseServerConnector asks its subclasses for, so that it can build a
 * MessagingApi client. The settings are the MobileMessagingApp discovery service type, the KXS
 * converter mode and an authorization header on requests.
 */
package planday.repositories.mobilemessagingapp.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileMessagingAppServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener
) : BaseServerConnector<MessagingApi>(sessionManager, networkListener) {

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.MobileMessagingApp
    }

    override fun getClazz(): Class<*> {
        // This must match the MessagingApi type argument given to BaseServerConnector, or the
        // built client and the generic type will disagree.
        return MessagingApi::class.java
    }

    override fun getNetworkListener(): NetworkListener? {
        // The base class gets null here, even though a networkListener is passed to its
        // constructor.
        return null
    }

    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode {
        return BaseServerConnector.ConverterFactoryMode.KXS
    }

    override val isGetMethod: Boolean? get() {
        // Null gives the base class no value for this setting.
        return null
    }

    public override val isRequireAuthorizationInHeader: Boolean get() {
        return true
    }

    override val isRestEndPoint: Boolean = false
}

/*
 * Supplies the settings that BaseServerConnector reads for the user app service: the API interface
 * class, the KXS converter mode, the UserService discovery type, and the header and endpoint
 * flags.
 */
package planday.repository.mobileuserapp.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileUserAppServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener
) :
    BaseServerConnector<MobileUserAppAPI>(
        sessionManager,
        networkListener
    ) {
    override fun getClazz(): Class<*> = MobileUserAppAPI::class.java

    override fun getConverterFactoryMode(): ConverterFactoryMode {
        return ConverterFactoryMode.KXS
    }

    override fun getNetworkListener(): NetworkListener? = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.UserService
    }

    /**
     * Returns null instead of true or false, so this flag is left unset.
     */
    override val isGetMethod: Boolean?
        get() = null

    /**
     * False, so this connector is not flagged to send an authorization header, whereas the
     * timesheets connector is.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = false

    override val isRestEndPoint: Boolean
        get() = false

}

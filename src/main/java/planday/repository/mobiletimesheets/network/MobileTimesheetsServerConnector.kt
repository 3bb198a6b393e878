/*
 * Supplies the settings that BaseServerConnector reads for the timesheets service: the API
 * interface class, the KXS converter mode, the discovery service type, and the header and endpoint
 * flags.
 */
package planday.repository.mobiletimesheets.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileTimesheetsServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener
) :
    BaseServerConnector<MobileTimesheetsAPI>(
        sessionManager,
        networkListener
    ) {
    override fun getClazz(): Class<*> = MobileTimesheetsAPI::class.java

    override fun getConverterFactoryMode(): ConverterFactoryMode {
        return ConverterFactoryMode.KXS
    }

    override fun getNetworkListener(): NetworkListener? = null

    /**
     * Chooses MobileTimesheetsApi as the discovery service type for this connector.
     */
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.MobileTimesheetsApi
    }

    /**
     * Returns null instead of true or false, so this flag is left unset.
     */
    override val isGetMethod: Boolean?
        get() = null

    /**
     * True here, whereas the user app connector sets this flag to false.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false

}

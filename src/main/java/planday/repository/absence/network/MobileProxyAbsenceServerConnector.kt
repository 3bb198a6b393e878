/*
 * Configures the shared BaseServerConnector for AbsenceAPI, with each override supplying one
 * setting: the mobile proxy service type, the API class, the KXS converter mode and the header and
 * endpoint flags.
 */
package planday.repository.absence.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileProxyAbsenceServerConnector(
        manager: SessionManager,
        listener: NetworkListener?
) : BaseServerConnector<AbsenceAPI>(
        manager,
        listener
) {

    override fun getServiceMode()                  = GetDiscoveryUrlUseCase.ServiceType.MobileProxy

    override fun getClazz()                        = AbsenceAPI::class.java

    override fun getConverterFactoryMode()         = ConverterFactoryMode.KXS

    /**
     * Requests carry the authorization header; isRestEndPoint false and a null isGetMethod are
     * left for the base class to interpret.
     */
    override val isRequireAuthorizationInHeader  = true

    override val isRestEndPoint                  = false

    override val isGetMethod: Boolean? = null

    override fun getNetworkListener(): NetworkListener? = null

}

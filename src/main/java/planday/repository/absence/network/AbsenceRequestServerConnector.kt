/*
 * Configures the shared base connector to build an AbsenceRequestAPI client for the AbsenceApp
 * discovery service. The client uses the KXS converter and sends an authorization header.
 */
package planday.repository.absence.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class AbsenceRequestServerConnector(
    manager: SessionManager,
    networkListener: NetworkListener
) : BaseServerConnector<AbsenceRequestAPI>(manager, networkListener) {

    override val isRestEndPoint: Boolean get() = false
    override fun getServiceMode() = GetDiscoveryUrlUseCase.ServiceType.AbsenceApp
    override fun getConverterFactoryMode() = ConverterFactoryMode.KXS
    override fun getClazz(): Class<AbsenceRequestAPI> = AbsenceRequestAPI::class.java
    /**
     * The constructor's networkListener is passed only to the base class, and this override
     * reports none.
     */
    override fun getNetworkListener(): NetworkListener? = null
    override val isGetMethod: Boolean? get() = null
    override val isRequireAuthorizationInHeader: Boolean get() = true
}

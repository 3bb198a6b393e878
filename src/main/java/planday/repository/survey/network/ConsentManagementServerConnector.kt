/*
 * Configures a BaseServerConnector for ConsentManagementApi. The base class reads these overrides
 * to choose the API type, converter mode, authorization flag and discovery service type.
 */
package planday.repository.survey.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class ConsentManagementServerConnector(sessionManager: SessionManager, networkHandler: NetworkListener) :
    BaseServerConnector<ConsentManagementApi>(
        sessionManager,
        networkHandler,
    ) {
    /**
     * Gives the base connector the interface class that its api property is typed to.
     */
    override fun getClazz(): Class<ConsentManagementApi> = ConsentManagementApi::class.java

    /**
     * Selects the KXS converter mode from the base class enum.
     */
    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode = BaseServerConnector.ConverterFactoryMode.KXS
    override val isGetMethod: Boolean?
        get() = null
    override val isRestEndPoint: Boolean
        get() = false
    /**
     * Reports true to the base connector for authorization in the header.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    /**
     * Discovery service type passed to the base connector for this API.
     */
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.ConsentManagementApi
    /**
     * Returns null even though a NetworkListener is taken by the constructor. That argument still
     * goes to the base class.
     */
    override fun getNetworkListener(): NetworkListener? = null
}

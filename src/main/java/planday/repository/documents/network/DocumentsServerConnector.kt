/*
 * Configures the base connector to build a DocumentsApi client by supplying the interface class,
 * the discovery service type, authorization header use and the converter mode.
 */
package planday.repository.documents.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class DocumentsServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener,
) : BaseServerConnector<DocumentsApi>(
    sessionManager = sessionManager,
    networkListener = networkHandler,
) {
    override fun getClazz() = DocumentsApi::class.java

    override fun getServiceMode() =
        GetDiscoveryUrlUseCase.ServiceType.MobileDocumentsApi

    override val isRequireAuthorizationInHeader = true

    override val isRestEndPoint = false

    override val isGetMethod: Boolean? = null

    /**
     * Returns null even though a networkHandler is passed to the base constructor as
     * networkListener.
     */
    override fun getNetworkListener(): Nothing? = null

    override fun getConverterFactoryMode() =
        ConverterFactoryMode.KXS
}

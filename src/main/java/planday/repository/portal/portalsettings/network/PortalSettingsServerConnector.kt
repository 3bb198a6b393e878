/*
 * Builds the portal settings request on top of BaseServerConnector. The overrides below describe
 * the connection to the base class: the PortalSettingsApi interface, the PortalsApi service type,
 * the KXS converter mode, and the requirement for an authorization header.
 * getPortalFeatureSettings requests every PortalSettingKey in a single call.
 */
package planday.repository.portal.portalsettings.network

import planday.domain.portal.entities.PortalSettingKey
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.portal.portalsettings.network.model.PortalSettingsResponse
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class PortalSettingsServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<PortalSettingsApi>(
    sessionManager = sessionManager,
    networkListener = networkHandler
) {

    /**
     * api is non-null asserted, so a call made while the base class still holds null throws
     * NullPointerException. The request carries one name parameter per enum entry; for example,
     * three keys send three name values.
     */
    suspend fun getPortalFeatureSettings(): PortalSettingsResponse = api!!.getPortalFeatureSettings(
        PortalSettingKey.values().map {
            it.key
        }
    )

    override fun getClazz(): Class<PortalSettingsApi> = PortalSettingsApi::class.java

    override fun getNetworkListener(): NetworkListener? = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType.PortalsApi =
        GetDiscoveryUrlUseCase.ServiceType.PortalsApi

    override val isGetMethod: Boolean? = null

    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS

    override val isRequireAuthorizationInHeader: Boolean = true

    override val isRestEndPoint: Boolean = false
}

/*
 * Configures BaseServerConnector to build OpenIDAPI for the OpenId discovery service type, with
 * authorization required in the header, no REST endpoint flag and no GET-method preference.
 */
package com.dorvofen.openid.network

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager

class OpenIDExtendedServerConnector(manager: SessionManager, networkListener: NetworkListener) :
    BaseServerConnector<OpenIDAPI>(manager, networkListener) {

    override fun getClazz(): Class<OpenIDAPI> = OpenIDAPI::class.java

    /**
     * True here, while OpenIDServerConnector returns false; otherwise the two connectors have the
     * same overrides.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.OpenId

    override val isGetMethod: Boolean?
        get() = null

    override val isRestEndPoint: Boolean
        get() = false

    /**
     * Returns null, not the networkListener given to the constructor.
     */
    override fun getNetworkListener(): NetworkListener? = null

}

/*
 * Configures BaseServerConnector to build OpenIDAPI for the OpenId discovery service type, without
 * an authorization header. OpenIDService uses this connector for token revocation. Unlike
 * OpenIDExtendedServerConnector, it accepts a null SessionManager.
 */
package com.dorvofen.openid.network

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager

class OpenIDServerConnector(manager: SessionManager?, networkListener: NetworkListener) :
    BaseServerConnector<OpenIDAPI>(manager, networkListener) {

    override fun getClazz(): Class<OpenIDAPI> = OpenIDAPI::class.java

    /**
     * False, so requests built through this connector are not flagged for an authorization header.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = false

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.OpenId

    override val isGetMethod: Boolean?
        get() = null

    override val isRestEndPoint: Boolean
        get() = false

    override fun getNetworkListener(): NetworkListener? = null

    companion object
}

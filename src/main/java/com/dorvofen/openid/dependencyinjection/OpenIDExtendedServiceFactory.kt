/*
 * Koin factory that wraps the scope's OpenIDExtendedServerConnector in an OpenIDExtendedService;
 * with openIDServiceModule's registrations, that connector is the one shared singleton instance.
 */
package com.dorvofen.openid.dependencyinjection

import com.dorvofen.openid.network.OpenIDExtendedServerConnector
import com.dorvofen.openid.network.OpenIDExtendedService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OpenIDExtendedServiceFactory : Function2<Scope, ParametersHolder, OpenIDExtendedService> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OpenIDExtendedService {
        val serverConnectorInstance = scope.get<OpenIDExtendedServerConnector>()
        return OpenIDExtendedService(serverConnectorInstance)
    }

}

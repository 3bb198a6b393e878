/*
 * Koin factory that resolves the OpenIDServerConnector from the scope and wraps it in an
 * OpenIDService, mirroring OpenIDExtendedServiceFactory; the parameters holder goes unused.
 */
package com.dorvofen.openid.dependencyinjection

import com.dorvofen.openid.network.OpenIDServerConnector
import com.dorvofen.openid.network.OpenIDService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OpenIDServiceFactory : Function2<Scope, ParametersHolder, OpenIDService> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OpenIDService {
        val serverConnectorInstance = scope.get<OpenIDServerConnector>()
        return OpenIDService(serverConnectorInstance)
    }

}

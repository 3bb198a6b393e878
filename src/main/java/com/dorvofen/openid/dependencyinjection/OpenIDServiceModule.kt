/*
 * Registers the four OpenID factories as Koin singletons; each is built lazily on first request,
 * so their declaration order doesn't matter.
 */
package com.dorvofen.openid.dependencyinjection

import org.koin.dsl.module

val openIDServiceModule = module {

    single { OpenIDServiceFactory().invoke(this, it) }
    single { OpenIDServerConnectorFactory().invoke(this, it) }
    single { OpenIDExtendedServiceFactory().invoke(this, it) }
    single { OpenIDExtendedServerConnectorFactory().invoke(this, it) }
}

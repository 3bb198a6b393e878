/*
 * Koin module that registers a single shared SessionManagerImpl, exposed as SessionManager, with
 * its constructor argument resolved by Koin.
 */
package planday.repositories.repository_base.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repositories.repository_base.network.SessionManagerImpl
import org.koin.dsl.bind
import planday.repositories.repository_base.network.interfaces.SessionManager

val baseRepoModule = module {
    singleOf(::SessionManagerImpl) bind SessionManager::class
}

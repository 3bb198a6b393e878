/*
 * Registers the dashboard repository layer with Koin: the server connector is one shared instance,
 * while both repositories and the permission cache are factories, built anew on each injection.
 */
package planday.repository.dashboard.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.dashboard.DashboardRepositoryImpl
import planday.repository.dashboard.network.DashboardServerConnector
import planday.repository.dashboard.sharedprefscache.PermissionSharedPrefsCache
import planday.repository.dashboard.sharedprefscache.PermissionSharedPrefsRepositoryImpl
import org.koin.dsl.bind
import planday.domain.dashboard.DashboardRepository
import planday.domain.dashboard.PermissionSharedPrefsRepository

val dashboardRepoModule = module {
    // Single, so every repository instance built below receives this same connector.
    singleOf(::DashboardServerConnector)

    // bind exposes the internal class under its domain interface, which is how callers obtain it.
    factoryOf(::DashboardRepositoryImpl) bind DashboardRepository::class

    factoryOf(::PermissionSharedPrefsRepositoryImpl) bind PermissionSharedPrefsRepository::class

    factoryOf(::PermissionSharedPrefsCache)
}

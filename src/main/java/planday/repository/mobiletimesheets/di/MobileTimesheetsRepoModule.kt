/*
 * Koin module that supplies the mobile timesheets data layer: the timesheets repository is built
 * on the server connector, and the banner repository is built on the shared-prefs cache. Both
 * repositories are bound to their domain interfaces, so callers can resolve them by interface.
 * Every definition is a factory, so each resolution builds a fresh instance.
 */
package planday.repository.mobiletimesheets.di

import org.koin.dsl.module
import planday.repository.mobiletimesheets.MobileTimesheetsRepositoryImpl
import planday.repository.mobiletimesheets.TimesheetBannerRepositoryImpl
import planday.repository.mobiletimesheets.model.TimesheetSharedPrefsCache
import planday.repository.mobiletimesheets.network.MobileTimesheetsServerConnector
import org.koin.dsl.bind
import planday.domain.mobiletimesheets.MobileTimesheetsRepository
import planday.domain.mobiletimesheets.TimesheetBannerRepository

val mobileTimesheetsRepoModule = module {
    // The bind also makes this factory resolvable as MobileTimesheetsRepository.
    factory {
        MobileTimesheetsRepositoryImpl(
            mobileTimesheetsServerConnector = get(),
        )
    } bind MobileTimesheetsRepository::class

    factory {
        TimesheetBannerRepositoryImpl(
            cache = get()
        )
    } bind TimesheetBannerRepository::class

    // Its session manager and network listener are resolved from the Koin graph.
    factory {
        MobileTimesheetsServerConnector(
            sessionManager = get(),
            networkListener = get()
        )
    }

    factory {
        TimesheetSharedPrefsCache()
    }
}

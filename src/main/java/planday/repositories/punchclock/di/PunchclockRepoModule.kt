/*
 * Koin wiring for attendance preferences: each request for AttendancePrefsStateRepository builds a
 * new AttendancePrefsStateRepositoryImpl. Its constructor gets a new AttendancePrefCache from the
 * second factory.
 */
package planday.repositories.punchclock.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.punchclock.AttendancePrefsStateRepository
import planday.repositories.punchclock.AttendancePrefCache
import planday.repositories.punchclock.network.AttendancePrefsStateRepositoryImpl

val punchclockRepoModule = module {
    factoryOf(::AttendancePrefsStateRepositoryImpl) bind AttendancePrefsStateRepository::class
    factoryOf(::AttendancePrefCache)
}

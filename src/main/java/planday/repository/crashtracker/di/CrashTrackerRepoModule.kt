/*
 * Koin module binding CrashTrackerRepository to a factory of CrashTrackerRepositoryImpl, so each
 * injection creates a new instance.
 */
package planday.repository.crashtracker.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.repository.crashtracker.CrashTrackerRepositoryImpl
import org.koin.dsl.bind
import planday.domain.crashtracker.CrashTrackerRepository

val crashTrackerRepoModule = module {
    factoryOf(::CrashTrackerRepositoryImpl) bind CrashTrackerRepository::class
}

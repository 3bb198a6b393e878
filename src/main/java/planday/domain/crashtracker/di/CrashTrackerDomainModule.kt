/*
 * Registers the crash tracker use cases with Koin as factories, so every injection builds a fresh
 * instance whose constructor arguments come from the container.
 */
package planday.domain.crashtracker.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.crashtracker.usecases.EnableCrashTrackerUseCase
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCaseImpl
import planday.domain.crashtracker.usecases.SetUpCrashTrackerUserInfoUseCase

val crashTrackerDomainModule: Module = module {
	// This and the next registration resolve only by their concrete classes.
	factoryOf(::EnableCrashTrackerUseCase)
	
	factoryOf(::SetUpCrashTrackerUserInfoUseCase)
	
	// Bound to the interface too, which is what its callers request.
	factoryOf(::ReportNonFatalCrashUseCaseImpl) bind ReportNonFatalCrashUseCase::class
}

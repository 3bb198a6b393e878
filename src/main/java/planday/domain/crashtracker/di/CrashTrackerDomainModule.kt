package planday.domain.crashtracker.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.crashtracker.usecases.EnableCrashTrackerUseCase
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCaseImpl
import planday.domain.crashtracker.usecases.SetUpCrashTrackerUserInfoUseCase

/**
 * Each factoryOf builds a new instance per request, resolving constructor parameters from the Koin
 * graph.
 */
val crashTrackerDomainModule: Module = module {
	factoryOf(::EnableCrashTrackerUseCase)
	
	factoryOf(::SetUpCrashTrackerUserInfoUseCase)
	
	// Registered under its concrete type only, so requests by an interface type do not match.
	factoryOf(::ReportNonFatalCrashUseCaseImpl)
}

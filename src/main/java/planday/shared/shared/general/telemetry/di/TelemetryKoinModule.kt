package planday.shared.shared.general.telemetry.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.shared.shared.general.telemetry.TelemetryController
import planday.shared.shared.general.telemetry.tracing.PlatformTracerImpl
import planday.shared.shared.tracing.usecase.AppColdStartTracer
import planday.shared.shared.tracing.usecase.ScheduleOpenTracer

/**
 * Each class is registered as a single shared instance. Its constructor arguments are resolved
 * from Koin.
 */
val telemetryKoinModule: Module = module {
    singleOf(::TelemetryController)
    singleOf(::AppColdStartTracer)
    singleOf(::ScheduleOpenTracer)
    singleOf(::PlatformTracerImpl)
}

/*
 * Registers the telemetry types in Koin as singletons. singleOf builds each one through its
 * constructor and takes every parameter from the container, so all of them share the same single
 * instances of their dependencies. The runtime is also exposed under two extra types.
 */
package planday.shared.shared.general.telemetry.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.shared.shared.general.telemetry.PlatformTracerEngine
import planday.shared.shared.general.telemetry.SharedOpenTelemetry
import planday.shared.shared.general.telemetry.TelemetryController
import planday.shared.shared.general.telemetry.TelemetryInitializerImpl
import planday.shared.shared.general.telemetry.TelemetryRuntime
import planday.shared.shared.general.telemetry.TelemetryTracerEngineImpl
import planday.shared.shared.general.telemetry.tracing.PlatformTracer
import planday.shared.shared.general.telemetry.tracing.PlatformTracerImpl
import planday.shared.shared.tracing.coldstart.AppColdStartTracerImpl
import planday.shared.shared.tracing.schedule.ScheduleOpenTracerImpl
import planday.shared.shared.tracing.usecase.AppColdStartTracer
import planday.shared.shared.tracing.usecase.ScheduleOpenTracer

val telemetryKoinModule: Module = module {
    // One initializer, shared by the tracer engine and the runtime built from both.
    singleOf(::TelemetryInitializerImpl)
    singleOf(::TelemetryTracerEngineImpl)
    singleOf(::TelemetryRuntime) {
        // bind adds SharedOpenTelemetry and PlatformTracerEngine as further lookup types for this
        // one runtime instance, so requests for either type return the same object.
        bind<SharedOpenTelemetry>()
        bind<PlatformTracerEngine>()
    }
    singleOf(::TelemetryController)
    singleOf(::AppColdStartTracer)
    singleOf(::AppColdStartTracerImpl)
    singleOf(::ScheduleOpenTracer)
    singleOf(::ScheduleOpenTracerImpl)
    // Requests for PlatformTracer get this single PlatformTracerImpl.
    singleOf(::PlatformTracerImpl) { bind<PlatformTracer>() }
}

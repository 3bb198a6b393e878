package planday.shared.shared.general.telemetry

/**
 * Tracing contract for Telemetry.
 */
interface TelemetryTracingEngine : TelemetryTracer, PlatformTracerEngine

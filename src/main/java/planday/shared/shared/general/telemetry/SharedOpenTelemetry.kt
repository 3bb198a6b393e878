/*
 * Joins initialization and tracing with a per-category enabled check.
 */
package planday.shared.shared.general.telemetry

interface SharedOpenTelemetry : TelemetryInitializer, TelemetryTracer {
    fun isEnabledFor(category: String): Boolean
}

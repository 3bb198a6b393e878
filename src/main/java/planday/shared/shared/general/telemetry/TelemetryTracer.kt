/*
 * Declares HTTP span operations keyed by a traceparent string, plus a check for the invalid trace
 * id value.
 */
package planday.shared.shared.general.telemetry

/**
 * startHttpSpan can return null.
 */
interface TelemetryTracer {
    fun failHttpSpan(traceparent: String, errorMessage: String?)
    fun endHttpSpan(statusCode: Int, traceparent: String)
    fun isInvalidTraceId(traceId: String): Boolean
    fun startHttpSpan(url: String, method: String): String?
}

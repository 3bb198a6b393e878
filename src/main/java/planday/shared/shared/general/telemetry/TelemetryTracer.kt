package planday.shared.shared.general.telemetry

/**
 * getBaggage takes a fallback value and can still return null.
 */
interface TelemetryTracer {
    fun setBaggage(key: String, value: String?)
    fun setStatus2(code: Int, description: String)
    fun isInvalidTraceId(traceId: String): Boolean
    fun getBaggage(key: String, fallback: String): String?
}

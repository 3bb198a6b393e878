package planday.shared.shared.general.telemetry

import io.opentelemetry.context.Context

/**
 * Platform-specific span context container wrapping an OpenTelemetry [Context].
 */
class PlatformContextHandle(private val category: String, private val key: String, context: Context?) {
    /**
     * Typed as Any, so callers must cast it back to Context.
     */
    val context: Any? = context
}

package planday.shared.shared.general.telemetry

import io.opentelemetry.api.trace.Span

class PlatformSpanHandle(private val span: Any, private val name: String, private val label: String) {
    /**
     * Wraps an OpenTelemetry span with an empty name and label.
     */
    internal constructor(span: Span) : this(span, "", "")
}

/*
 * Wraps an untyped span; the internal constructor leaves name and label empty.
 */
package planday.shared.shared.general.telemetry

import io.opentelemetry.api.trace.Span

class PlatformSpanHandle(val span: Any?, val name: String, val label: String) {
    internal constructor(span: Span?) : this(span, "", "")
}

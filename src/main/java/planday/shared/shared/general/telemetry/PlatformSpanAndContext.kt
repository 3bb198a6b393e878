/*
 * Pairs a started span with its context, trace id and sampling flag.
 */
package planday.shared.shared.general.telemetry

data class PlatformSpanAndContext(val span: PlatformSpanHandle, val context: PlatformContextHandle, val traceId: String, val isSampled: Boolean)

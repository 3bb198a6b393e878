/*
 * One tracer stack entry: span, its context, the callback returned by makeCurrent, and whether it
 * is the root.
 */
package planday.shared.shared.general.telemetry.tracing

import planday.shared.shared.general.telemetry.PlatformContextHandle
import planday.shared.shared.general.telemetry.PlatformSpanHandle

internal data class ActiveSpanEntry(
    val span: PlatformSpanHandle,
    val context: PlatformContextHandle,
    val detach: () -> Unit,
    val isRoot: Boolean,
)

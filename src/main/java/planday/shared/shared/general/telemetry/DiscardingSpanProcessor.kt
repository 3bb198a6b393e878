/*
 * Filters ended spans before they reach a batch span processor, and passes start, shutdown and
 * flush calls straight through. A span is dropped when its non-blank trace id is in
 * TraceExportGate's discarded trace set, or when its span id is in the discarded span set, which
 * loses that id on the match.
 */
package planday.shared.shared.general.telemetry

import io.opentelemetry.context.Context
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SpanProcessor
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor

/**
 * Wraps a delegate [SpanProcessor] and discards ended spans whose trace id
 * is in [TraceExportGate]'s set.
 *
 * Spans with a blank trace id are never discarded.
 */
internal class DiscardingSpanProcessor(
    delegate: BatchSpanProcessor
) : SpanProcessor {

    private val delegate: SpanProcessor = delegate

    override fun onStart(context: Context, span: ReadWriteSpan) {
        delegate.onStart(context, span)
    }

    override fun isStartRequired(): Boolean = delegate.isStartRequired

    override fun onEnd(span: ReadableSpan) {
        val traceId = span.spanContext.traceId
        // && binds tighter than ||, so the span-id remove runs only when the trace check does not
        // already discard; each listed span id then matches only once.
        val shouldDiscard = !traceId.isBlank()
            && traceId in TraceExportGate.discardedTraceIds.get() ||
            TraceExportGate.discardedSpanIds.remove(span.spanContext.spanId)
        if (!shouldDiscard) {
            delegate.onEnd(span)
        }
    }

    override fun isEndRequired(): Boolean = delegate.isEndRequired

    override fun shutdown(): CompletableResultCode = delegate.shutdown()

    override fun forceFlush(): CompletableResultCode = delegate.forceFlush()
}

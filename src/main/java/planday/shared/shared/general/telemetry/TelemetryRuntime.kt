/*
 * Gives one object that serves the initializer, tracer and platform tracer engine interfaces. It
 * sends lifecycle calls to the initializer and span work to the tracer engine, and Kotlin
 * interface delegation forwards any call not overridden here. Its only logic of its own is
 * discarding a trace. That adds the trace id to TraceExportGate's shared discarded set and ends
 * the trace's spans held by the tracer engine.
 */
package planday.shared.shared.general.telemetry

import planday.shared.shared.general.telemetry.TelemetryTracerEngineImpl.Companion.toSpan
import planday.shared.shared.general.telemetry.config.TelemetryInitConfig

/**
 * Composes [TelemetryInitializerImpl] and [TelemetryTracerEngineImpl] behind the shared telemetry interfaces.
 */
internal class TelemetryRuntime(
    val initializer: TelemetryInitializerImpl,
    val tracerEngine: TelemetryTracerEngineImpl,
) : SharedOpenTelemetry,
    TelemetryInitializer by initializer,
    TelemetryTracer by tracerEngine,
    PlatformTracerEngine by tracerEngine {
    override fun isInitialized(): Boolean = initializer.isInitialized()

    override fun isEnabled(): Boolean = tracerEngine.isEnabled()

    /**
     * The trace id is ignored, and every trace gets the global enabled state.
     */
    override fun isEnabledFor(traceId: String): Boolean = isEnabled()

    /**
     * False for an uninitialized SDK or for a blank or all-zero trace id. Otherwise it records the
     * id as discarded and ends that trace's tracked open spans. It returns true even when the
     * id was already recorded.
     */
    private fun recordDiscardedTrace(traceId: String): Boolean {
        if (!initializer.isInitialized()) return false
        val atomicSet = TraceExportGate.discardedTraceIds
        if (traceId.isBlank() || traceId == "00000000000000000000000000000000") return false
        // Optimistic update: a new set is built from a snapshot and swapped in, with a retry if
        // another thread replaced the set meanwhile, so no added id is lost.
        while (true) {
            val current = atomicSet.get()
            if (traceId in current) break
            // Keeps only the most recent 50 trace ids, including the new one
            val next = (if (current.size >= 50) current.drop(current.size - 49) else current)
                .let { existing ->
                    LinkedHashSet<String>(51).also { it.addAll(existing); it.add(traceId) }
                }
            // With 50 ids held, drop(1) leaves 49 and the new id makes 50 again; with 10 held, all
            // are kept and the new set has 11.
            if (atomicSet.compareAndSet(current, next)) break
        }
        // End and stop tracking open spans belonging to this trace
        if (traceId.isNotBlank()) {
            // Removing through the iterator keeps the walk over spanHandles valid while entries
            // are deleted.
            val iterator = tracerEngine.spanHandles.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.toSpan().spanContext.traceId == traceId) {
                    // A failure to end a span is swallowed, so the trace's other spans are still
                    // ended and removed.
                    runCatching { entry.value.toSpan().end() }
                    iterator.remove()
                }
            }
        }
        return true
    }

    override fun setSamplingRatio(samplingRatio: Double) = initializer.setSamplingRatio(samplingRatio)

    override fun forceFlush(): Boolean = initializer.forceFlush()

    /**
     * Compares against the whole all-zero traceparent string, not a bare 32-digit trace id.
     */
    override fun isInvalidTraceId(traceId: String): Boolean = traceId == "00-00000000000000000000000000000000-0000000000000000-00"

    override fun failHttpSpan(
        traceparent: String,
        errorMessage: String?,
    ) = tracerEngine.failHttpSpan(traceparent, errorMessage)

    override fun currentContext(): PlatformContextHandle? = tracerEngine.currentContext()

    override fun makeCurrent(handle: PlatformContextHandle): () -> Unit = tracerEngine.makeCurrent(handle)

    override fun detachContext(context: PlatformContextHandle?) {
        // Detaches nothing itself; it stores the handle, or null, as the tracer engine's fallback
        // context.
        tracerEngine.fallbackContext = context
    }

    override fun startHttpSpan(
        url: String,
        method: String,
    ): String? = tracerEngine.startHttpSpan(url, method)

    override fun startSpan(
        name: String,
        parentContext: PlatformContextHandle?,
        isRoot: Boolean,
        attributes: Map<String, String>,
        platformTimestamp: Long?,
    ): PlatformSpanAndContext = tracerEngine.startSpan(name, parentContext, isRoot, attributes, platformTimestamp)

    override fun endSpan(span: PlatformSpanHandle) = tracerEngine.endSpan(span)

    override fun discardSpan(span: PlatformSpanHandle) = tracerEngine.discardSpan(span)

    /** Records the trace as discarded and ends its tracked HTTP spans. */
    override fun discardTrace(traceId: String) {
        // The Boolean result is ignored, so callers can't tell a recorded id from a blank,
        // all-zero or uninitialized case. Every matching span in spanHandles is ended, not only
        // HTTP spans.
        recordDiscardedTrace(traceId)
    }

    override fun setSpanName(
        span: PlatformSpanHandle,
        name: String?,
    ) = tracerEngine.setSpanName(span, name)

    override fun setAttribute(
        span: PlatformSpanHandle,
        key: String,
        payload: String,
    ) = tracerEngine.setAttribute(span, key, payload)

    override fun recordException(
        span: PlatformSpanHandle,
        throwable: Throwable,
    ) = tracerEngine.recordException(span, throwable)
}

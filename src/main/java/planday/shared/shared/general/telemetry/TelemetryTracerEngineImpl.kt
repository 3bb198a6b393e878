/*
 * Bridges the platform-neutral span and context handles onto OpenTelemetry. startSpan builds
 * internal spans under a parent context handle. startHttpSpan builds client spans and returns a
 * traceparent header, which is the key to the open span in spanHandles until endHttpSpan or
 * failHttpSpan ends it. currentContext picks between the thread's current OpenTelemetry context
 * and fallbackContext (set by detachContext), as steered by UserFlowRootGuard. Discard calls only
 * record ids in TraceExportGate. When initializer.sdk is null, the start methods return
 * INVALID_TRACEPARENT-based results without creating spans.
 */
package planday.shared.shared.general.telemetry

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class TelemetryTracerEngineImpl(private val initializer: TelemetryInitializerImpl) : TelemetryTracingEngine {

    companion object {
        // Traceparent header used when no valid span exists
        private const val INVALID_TRACEPARENT = "00-00000000000000000000000000000000-0000000000000000-00"

        /**
         * A handle whose context is not an OpenTelemetry Context, including null, resolves to
         * whatever context is current on the calling thread.
         */
        fun PlatformContextHandle.toOtelContext(): Context = (context as? Context) ?: Context.current()
        /**
         * Unchecked cast: every span operation below requires the handle to wrap a Span.
         */
        fun PlatformSpanHandle.toSpan(): Span = span as Span
    }

    /**
     * Keyed by the traceparent header returned from startHttpSpan. endHttpSpan and failHttpSpan remove
     * the entry before ending the span, so each HTTP span is ended at most once through them.
     */
    internal val spanHandles = ConcurrentHashMap<String, PlatformSpanHandle>()
    /**
     * Exact string comparison, so only INVALID_TRACEPARENT itself counts as invalid.
     */
    override fun isInvalidTraceId(traceId: String): Boolean = traceId == INVALID_TRACEPARENT

    override fun isEnabled(): Boolean = initializer.isInitialized()

    override fun startSpan(
        name: String,
        parentContext: PlatformContextHandle?,
        isOperation: Boolean,
        attributes: Map<String, String>,
        epochMillis: Long?,
    ): PlatformSpanAndContext {
        // No SDK: returns a handle without a span, empty ids and isSampled false, and leaves the
        // thread's context untouched.
        val otel = initializer.sdk ?: return PlatformSpanAndContext(
            PlatformSpanHandle(null),
            PlatformContextHandle("", "", null),
            INVALID_TRACEPARENT,
            false,
        )
        val parentCtx = parentContext?.toOtelContext() ?: Context.current()
        // The marker attribute tells operations from sub-operations. The caller's attributes
        // follow it, so a caller key of the same name overwrites it.
        val builder = otel.getTracer("planday-operations")
            .spanBuilder(name)
            .setParent(parentCtx)
            .setSpanKind(SpanKind.INTERNAL)
            .setAttribute(
                if (isOperation) "telemetry.operation" else "telemetry.sub_operation",
                "true",
            )
        attributes.forEach { (k, v) -> builder.setAttribute(k, v) }
        // A null, zero or negative epochMillis leaves the start time to the SDK, which uses the
        // moment of startSpan.
        if (epochMillis != null && epochMillis > 0) {
            builder.setStartTimestamp(epochMillis, TimeUnit.MILLISECONDS)
        }
        val span = builder.startSpan()
        // newCtx layers the span over its parent but is not made current here. Children nest under
        // it only when they are passed this context or after makeCurrent.
        val newCtx = span.storeInContext(parentCtx)
        val spanCtx = span.spanContext
        return PlatformSpanAndContext(
            span = PlatformSpanHandle(span, spanCtx.traceId, spanCtx.spanId),
            context = PlatformContextHandle(
                spanCtx.traceId,
                spanCtx.spanId,
                newCtx,
            ),
            traceId = spanCtx.traceId,
            isSampled = spanCtx.traceFlags.isSampled,
        )
    }

    override fun endSpan(handle: PlatformSpanHandle) {
        handle.toSpan().end()
    }

    fun setOkStatus(handle: PlatformSpanHandle) {
        handle.toSpan().setStatus(StatusCode.OK)
    }

    fun setErrorStatus(handle: PlatformSpanHandle, description: String?) {
        // A null description becomes an empty string.
        handle.toSpan().setStatus(StatusCode.ERROR, description ?: "")
    }

    override fun setAttribute(handle: PlatformSpanHandle, key: String, value: String) {
        handle.toSpan().setAttribute(key, value)
    }

    /** A null name keeps the span's current name. */
    override fun setSpanName(span: PlatformSpanHandle, name: String?) {
        if (name != null) span.toSpan().updateName(name)
    }

    /** The span is still ended by its owner, but DiscardingSpanProcessor keeps it from export. */
    override fun discardSpan(span: PlatformSpanHandle) {
        // Only the span id is recorded; other spans of the same trace are unaffected.
        TraceExportGate.discardedSpanIds.add(span.toSpan().spanContext.spanId)
    }

    /** Spans of the trace, ended now or later, are kept from export (the 50 latest ids are kept). */
    override fun discardTrace(traceId: String) {
        if (traceId.isBlank()) return
        // updateAndGet may rerun the lambda under contention, so it stays free of side effects.
        // Set plus keeps insertion order and leaves a repeated id in its old place. With 50 ids
        // stored, a new 51st id pushes out the oldest one, and re-adding an existing id does not
        // refresh its position.
        TraceExportGate.discardedTraceIds.updateAndGet { (it + traceId).toList().takeLast(50).toSet() }
    }

    override fun currentContext(): PlatformContextHandle? {
        // Read once so the guard check and the final return see the same value.
        val fallback = fallbackContext
        // While a user-flow root is open, prefer the fallback context over the current one.
        if (UserFlowRootGuard.active.get() && fallback != null) return fallback
        val current = Context.current()
        // When no valid span is current, the result is the fallback, which may be null.
        return if (Span.fromContext(current).spanContext.isValid) {
            PlatformContextHandle(
                Span.fromContext(current).spanContext.traceId,
                Span.fromContext(current).spanContext.spanId,
                current,
            )
        } else {
            fallback
        }
    }

    override fun makeCurrent(context: PlatformContextHandle): () -> Unit {
        // The caller must invoke the returned function to close the scope and restore the previous
        // context.
        val scope = context.toOtelContext().makeCurrent()
        return { scope.close() }
    }

    override fun detachContext(context: PlatformContextHandle?) {
        // Only stores the handle; passing null clears the fallback.
        fallbackContext = context
    }

    override fun recordException(handle: PlatformSpanHandle, throwable: Throwable) {
        handle.toSpan().addEvent(
            "exception",
            Attributes.builder()
                .put("exception.type", throwable::class.simpleName ?: "Exception")
                .put("exception.message", throwable.message ?: "")
                .put("exception.stacktrace", throwable.stackTraceToString())
                .build(),
        )
    }

    // Fallback context returned by currentContext() when no valid span is current.
    @Volatile
    internal var fallbackContext: PlatformContextHandle? = null

    override fun endHttpSpan(statusCode: Int, header: String) {
        // The entry is removed before the span ends. A repeated call with the same header, or an
        // unknown header, returns without doing anything.
        val span = spanHandles.remove(header) ?: return
        span.toSpan().let { s ->
            s.setAttribute("http.status_code", statusCode.toLong())
            // For example, 404 sets ERROR with "HTTP 404". Codes below 400 leave the status unset.
            if (statusCode >= 400) s.setStatus(StatusCode.ERROR, "HTTP $statusCode")
            s.end()
        }
    }

    override fun failHttpSpan(header: String, errorMessage: String?) {
        val span = spanHandles.remove(header) ?: return
        span.toSpan().let { s ->
            s.setAttribute("error.message", errorMessage)
            s.setStatus(StatusCode.ERROR, errorMessage)
            s.end()
        }
    }

    override fun startHttpSpan(url: String, method: String): String {
        val sdk = initializer.sdk ?: return INVALID_TRACEPARENT
        // Uses currentContext, so the fallback context and UserFlowRootGuard also decide the
        // parent here.
        val parent = currentContext()?.toOtelContext() ?: Context.current()
        val hasSpan = Span.fromContext(parent).spanContext.isValid
        // Without a valid parent, no span is created and nothing is stored. Later end or fail
        // calls with this header therefore have no effect.
        if (!hasSpan) return INVALID_TRACEPARENT
        val span = sdk.getTracer("native-http")
            .spanBuilder("$method ${TelemetryUrlSanitizer.sanitizePath(
                urlPath = extractPath(url),
            )}")
            .setParent(parent)
            .setSpanKind(SpanKind.CLIENT)
            .setAttribute("http.method", method)
            .setAttribute("http.url", sanitizeUrl(url))
            .setAttribute("net.peer.name", extractDomain(url))
            .startSpan()
        val traceId = span.spanContext.traceId
        val spanId = span.spanContext.spanId
        val flags = if (span.spanContext.traceFlags.isSampled) "01" else "00"
        // Follows the W3C traceparent layout, version 00, with the sampled flag as 01 or 00.
        val header = "00-$traceId-$spanId-$flags"
        // The span stays open until endHttpSpan or failHttpSpan is called with this header.
        spanHandles[header] = PlatformSpanHandle(span)
        return header
    }

    private fun extractDomain(url: String): String {
        val start = url.indexOf("://").let { if (it >= 0) it + 3 else 0 }
        val afterScheme = url.substring(start)
        val pathStart = afterScheme.indexOfFirst { it == '/' || it == '?' || it == '#' }
        val authority = if (pathStart >= 0) afterScheme.substring(0, pathStart) else afterScheme
        // Strip port and userinfo
        return authority.substringAfterLast('@').substringBefore(':').ifEmpty { "unknown" }
    }

    private fun extractPath(url: String): String {
        val start = url.indexOf("://").let { if (it >= 0) it + 3 else 0 }
        val afterScheme = url.substring(start)
        val pathStart = afterScheme.indexOfFirst { it == '/' || it == '?' || it == '#' }
        val path = if (pathStart >= 0) afterScheme.substring(pathStart) else ""
        val q = path.indexOfFirst { it == '?' || it == '#' }
        // Query and fragment are cut off. "host?x" gives an empty path, which becomes "/", and so
        // does a URL with no path.
        return if (q >= 0) path.substring(0, q).ifEmpty { "/" } else path.ifEmpty { "/" }
    }

    private fun sanitizeUrl(url: String): String {
        val schemeIndex = url.indexOf("://")
        val scheme = if (schemeIndex >= 0) url.substring(0, schemeIndex + 3) else ""
        val afterScheme = if (schemeIndex >= 0) url.substring(schemeIndex + 3) else url
        val pathStart = afterScheme.indexOfFirst { it == '/' || it == '?' || it == '#' }
            .let { if (it >= 0) it else afterScheme.length }
        // Strip port and userinfo
        val domain = afterScheme.substring(0, pathStart).substringAfterLast('@').substringBefore(':')
        val path = afterScheme.substring(pathStart)
        val q = path.indexOfFirst { it == '?' || it == '#' }
        val rawPath = if (q >= 0) path.substring(0, q) else path
        return "$scheme$domain${TelemetryUrlSanitizer.sanitizePath(rawPath.ifEmpty { "/" })}"
    }
}

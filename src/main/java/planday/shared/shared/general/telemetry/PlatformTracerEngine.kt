/*
 * Platform-neutral tracing operations on opaque span and context handles, from starting spans with
 * an optional parent and timestamp to discarding single spans or whole traces before export.
 */
package planday.shared.shared.general.telemetry

interface PlatformTracerEngine {
    fun startSpan(
        name: String,
        parentContext: PlatformContextHandle?,
        isRoot: Boolean,
        attributes: Map<String, String>,
        platformTimestamp: Long?,
    ): PlatformSpanAndContext
    fun recordException(span: PlatformSpanHandle, throwable: Throwable)
    fun setSpanName(span: PlatformSpanHandle, name: String?)
    fun setAttribute(span: PlatformSpanHandle, key: String, value: String)
    fun endSpan(span: PlatformSpanHandle)
    fun currentContext(): PlatformContextHandle?
    fun detachContext(context: PlatformContextHandle?)
    /**
     * The result is a callback from the implementation, which the caller keeps until the context
     * should stop being current.
     */
    fun makeCurrent(context: PlatformContextHandle): () -> Unit
    fun discardSpan(span: PlatformSpanHandle)
    /** Keeps every span of the trace from export. */
    fun discardTrace(traceId: String)
    fun isEnabled(): Boolean
}

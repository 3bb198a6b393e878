package planday.shared.shared.general.telemetry

/**
 * Platform tracing operations on opaque span and context handles.
 */
interface PlatformTracerEngine {
    fun startSpan2(name: String, parent: PlatformContextHandle, notParent: Boolean, attributes: Map<String, String>, startTimestamp: Long?): PlatformSpanAndContext
    fun recordException(span: PlatformSpanHandle, throwable: Throwable)
    fun setSpanName(span: PlatformSpanHandle, name: String)
    fun setAttribute2(span: PlatformSpanHandle, key: String, value: String)
    fun endSpan(span: PlatformSpanHandle)
    fun currentContext(): PlatformContextHandle
    fun detachContext(context: PlatformContextHandle)
    /**
     * Returns a callback to run when the context should stop being current.
     */
    fun makeCurrent2(context: PlatformContextHandle): () -> Unit
    fun discardSpan(span: PlatformSpanHandle)
    val isEnabled: Boolean
}

package planday.shared.shared.general.telemetry.tracing

/**
 * Handle to the root user flow span.
 *
 * The root span is started and made current when the handle is created.
 */
interface UserFlowRootHandle {
    /** True when no real root span is tracked by this handle. */
    fun isNoOp(): Boolean

    /** True once the flow has finished or been cancelled. */
    fun isEnded(): Boolean

    /** The trace ID of the root span. */
    val traceId: String

    /** Sets an attribute on the root span. Ignored once the flow has finished or been cancelled. */
    fun setAttribute(key: String, value: String)

    /**
     * Ends the root span and every sub-flow span still open above it; sub-flow spans are discarded.
     *
     * @param error If non-null: the exception is recorded on the root span and its name is
     *   overwritten with [Exception.message].
     * @param completed If false and [error] is null: root span name is overwritten with "failed".
     *   If true and [error] is null: root span is discarded.
     */
    fun finishWithError(error: Exception? = null, completed: Boolean = true)

    /**
     * Removes the root flow and its sub-flows from the stack and detaches their contexts
     * without ending their spans.
     */
    fun cancel()
}

package planday.shared.shared.general.telemetry.tracing

/**
 * Sub-flows need an active root flow; without one, or with tracing disabled, a no-op handle is
 * returned.
 */
interface PlatformTracer {
    /**
     * Starts a sub-flow.
     * Creates a span attached to the current context if a root flow is active.
     * When null the span lives until [UserFlowSubHandle.end] is called.
     */
    fun startSubFlow(name: String, attributes: Map<String, String>): UserFlowSubHandle

    /**
     * Begins the root flow.
     *
     * Immediately starts the root span and makes it current.
     *
     * @param screenName Initial span name.
     * @param timestamp Optional start timestamp passed to the engine.
     */
    fun startRootFlow(
        screenName: String,
        attributes: Map<String, String>,
        timestamp: Long?,
    ): UserFlowRootHandle

    /** Keeps every span of the trace from export (a flow dropped before it ended). */
    fun discardTrace(traceId: String)
}

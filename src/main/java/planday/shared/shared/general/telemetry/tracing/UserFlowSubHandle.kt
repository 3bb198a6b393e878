package planday.shared.shared.general.telemetry.tracing

/**
 * Handle to an active span created by [PlatformTracer.startSubFlow].
 *
 * Hold a reference to it and call [end] to close the range once the sub-operation completes.
 * No-op handle is returned when no root flow is active or telemetry is disabled.
 */
interface UserFlowSubHandle {
    /** True when no real span was created (no root flow active, or tracer disabled). */
    fun isNoOp(): Boolean

    /**
     * Ends the sub-flow span.
     * Safe to call multiple times (idempotent after end, no-op for no-op handle).
     */
    fun end()
}

package planday.shared.shared.general.telemetry.tracing

/** No-op root flow handle returned when no real root flow could be started. */
internal object NoOpUserFlowRootHandle : UserFlowRootHandle {
    override fun isNoOp() = true
    override fun isEnded() = true
    override val traceId: String get() = ""
    override fun setAttribute(key: String, value: String) = Unit
    /**
     * Never touches UserFlowRootGuard, since this handle never acquired it.
     */
    override fun finishWithError(e: Exception?, completed: Boolean) = Unit
    override fun cancel() = Unit
}

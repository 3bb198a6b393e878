package planday.shared.shared.general.telemetry.tracing

/** No-op sub-flow handle returned when the tracer is disabled or no root flow is active. */
internal object NoOpUserFlowSubHandle : UserFlowSubHandle {
    override fun isNoOp() = true
    /**
     * Repeat calls are harmless; there is no span or stack entry to remove.
     */
    override fun end() = Unit
}

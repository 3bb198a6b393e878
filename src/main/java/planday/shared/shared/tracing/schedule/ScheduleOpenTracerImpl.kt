/*
 * Holds the platform tracer plus shared mutable state: an atomic integer starting at 0 and a
 * nullable root handle starting null.
 */
package planday.shared.shared.tracing.schedule

import java.util.concurrent.atomic.AtomicInteger
import planday.shared.shared.general.telemetry.tracing.PlatformTracer
import planday.shared.shared.general.telemetry.tracing.UserFlowRootHandle

class ScheduleOpenTracerImpl(val tracer: PlatformTracer) {
    val lockState: AtomicInteger = AtomicInteger(0)
    var rootHandle: UserFlowRootHandle? = null

    companion object
}

/*
 * Exposes the Koin-provided schedule-open tracer implementation as a public, lazily injected
 * property.
 */
package planday.shared.shared.tracing.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.tracing.schedule.ScheduleOpenTracerImpl

class ScheduleOpenTracer : KoinComponent {
    /**
     * The Koin lookup happens on first read.
     */
    val tracerImpl: ScheduleOpenTracerImpl by inject()
}

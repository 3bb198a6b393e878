package planday.shared.shared.general.telemetry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Trace and span ids whose spans are kept from export.
 */
object TraceExportGate {
    /**
     * Starts empty. Swap in a whole new set with set(), so readers see either the old set or the
     * new one.
     */
    val discardedTraceIds: AtomicReference<Set<String>> = AtomicReference(emptySet())

    /** Ids of single spans discarded before their end; DiscardingSpanProcessor drops each once. */
    val discardedSpanIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

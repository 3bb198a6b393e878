package planday.shared.shared.general.telemetry.tracing

import java.util.concurrent.atomic.AtomicInteger

import planday.shared.shared.general.telemetry.PlatformContextHandle

/**
 * Live sub-flow handle.
 *
 * [finishedFlag] serialises calls to [end] so that the operation is idempotent
 * even under concurrent or buggy double-call patterns.
 *
 * All mutations to [PlatformTracerImpl.activeEntries] are performed under the
 * CAS spinlock [PlatformTracerImpl.lock].
 */
internal class ActiveUserFlowSubHandle(
    private val tracer: PlatformTracerImpl,
    private val spanEntry: ActiveSpanEntry,
) : UserFlowSubHandle {

    private val finishedFlag = AtomicInteger(0)

    override fun isNoOp() = false

    override fun end() {
        if (!finishedFlag.compareAndSet(0, 1)) return
        val engine = tracer.engine
        val entries = tracer.activeEntries
        val lock = tracer.lock
        val spanToEnd = spanEntry.span

        var removed = false
        while (!lock.compareAndSet(0, 1)) {}
        val contextToReattach: PlatformContextHandle? = try {
            // Find and remove this entry, scanning from the tail.
            val valuesIterator = entries.listIterator(entries.size)
            while (valuesIterator.hasPrevious()) {
                if (valuesIterator.previous() === spanEntry) {
                    valuesIterator.remove()
                    removed = true
                    break
                }
            }
            // Capture the new top while still holding the lock.
            entries.lastOrNull()?.context
        } finally {
            lock.set(0)
        }
        if (!removed) return
        // Sub-flow spans are always discarded before they are ended.
        engine.discardSpan(spanToEnd)
        engine.endSpan(spanToEnd)
        spanEntry.detach()
        // Restores the context of the entry now on top, or null when the stack is empty.
        engine.detachContext(contextToReattach)
    }
}

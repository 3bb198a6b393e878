package planday.shared.shared.general.telemetry.tracing

import java.util.concurrent.atomic.AtomicInteger

import planday.shared.shared.general.telemetry.UserFlowRootGuard

/**
 * Live root flow handle.
 *
 * [finishedFlag] serialises calls to [finishWithError] and [cancel]: the first
 * caller to flip the flag from 0→1 performs the work; all subsequent calls are
 * silent no-ops.
 *
 * All mutations to [PlatformTracerImpl.activeEntries] are guarded by the CAS
 * spinlock [PlatformTracerImpl.lock].
 */
internal class ActiveUserFlowRootHandle(
    private val tracer: PlatformTracerImpl,
    private val rootEntry: ActiveSpanEntry,
) : UserFlowRootHandle {

    /**
     * 0 means live, 1 means finished or cancelled; it is set once and never reset.
     */
    private val finishedFlag = AtomicInteger(0)

    override fun isNoOp() = false

    override fun isEnded() = finishedFlag.get() != 0

    override val traceId: String
        get() = rootEntry.span.name

    override fun setAttribute(key: String, value: String) {
        if (finishedFlag.get() != 0) return
        // Attribute the value directly to the root span so it survives child span discards.
        tracer.engine.setAttribute(rootEntry.span, key, value)
    }

    override fun finishWithError(e: Exception?, completed: Boolean) {
        if (!finishedFlag.compareAndSet(0, 1)) return
        try {
            val entries = tracer.activeEntries
            val lock = tracer.lock
            val engine = tracer.engine
            val toClose = mutableListOf<ActiveSpanEntry>()
            // Busy-waits for the tracer lock; only the stack pop runs while it is held.
            while (!lock.compareAndSet(0, 1)) {}
            try {
                // Pops from the top down to and including the root, so sub-flows are closed before
                // the root; stops early if the stack empties without finding the root.
                while (entries.isNotEmpty()) {
                    val last = entries.removeLast()
                    toClose.add(last)
                    if (last === rootEntry) break
                }
            } finally {
                lock.set(0)
            }
            // Exceptions from the engine calls below are not caught here; if one
            // throws, the remaining spans stay open.
            for (entry in toClose) {
                if (entry === rootEntry) {
                    if (e != null) {
                        engine.recordException(entry.span, e)
                        engine.setSpanName(entry.span, e.message)
                    } else if (!completed) {
                        // Abandoned without an error: record as failed.
                        engine.setSpanName(entry.span, "failed")
                    } else {
                        // Completed without error: the root span is discarded too, but is still
                        // ended below.
                        engine.discardSpan(entry.span)
                    }
                } else {
                    engine.discardSpan(entry.span)
                }
                engine.endSpan(entry.span)
                entry.detach()
            }
            // Runs once after every popped entry is detached, with null rather than another
            // entry's context.
            engine.detachContext(null)
        } finally {
            // Always release the guard, even if an exception was thrown above.
            UserFlowRootGuard.reset()
        }
    }

    override fun cancel() {
        if (!finishedFlag.compareAndSet(0, 1)) return
        try {
            val entries = tracer.activeEntries
            val lock = tracer.lock
            val toClose = mutableListOf<ActiveSpanEntry>()
            // Same pop as finishWithError, but spans are only detached here, never discarded or
            // ended.
            while (!lock.compareAndSet(0, 1)) {}
            try {
                while (entries.isNotEmpty()) {
                    val last = entries.removeLast()
                    toClose.add(last)
                    if (last === rootEntry) break
                }
            } finally {
                lock.set(0)
            }
            for (entry in toClose) {
                entry.detach()
            }
            tracer.engine.detachContext(null)
        } finally {
            UserFlowRootGuard.reset()
        }
    }
}

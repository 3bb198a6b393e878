/*
 * Starts root and sub-flow spans through the engine and pushes each onto one stack shared with the
 * handles it returns, guarded by a spin lock on an atomic integer. Only one root flow can be live,
 * enforced by the shared root guard; sub-flows start only while that guard is set. Each entry's
 * detach callback comes from makeCurrent and is run by its handle when the flow ends.
 */
package planday.shared.shared.general.telemetry.tracing

import java.util.concurrent.atomic.AtomicInteger

import planday.shared.shared.general.telemetry.PlatformContextHandle
import planday.shared.shared.general.telemetry.PlatformSpanHandle
import planday.shared.shared.general.telemetry.PlatformTracerEngine
import planday.shared.shared.general.telemetry.UserFlowRootGuard

/**
 * Tracks all active user-flow spans as an ordered stack.
 *
 * Root flows and sub-flows live in the same stack so a single discard/detach loop handles them.
 */
internal class PlatformTracerImpl(
    internal val engine: PlatformTracerEngine,
) : PlatformTracer {
    // CAS spinlock guarding [activeEntries]: 0 = free, 1 = held.
    internal val lock = AtomicInteger(0)

    /**
     * Entries are appended in start order; a root handle pops from the tail down to its own entry.
     */
    internal val activeEntries: ArrayDeque<ActiveSpanEntry> = ArrayDeque()

    override fun startSubFlow(name: String, attributes: Map<String, String>): UserFlowSubHandle {
        // Without an active root flow or an enabled engine, no span is started and the shared
        // no-op handle is returned.
        if (!UserFlowRootGuard.active.get() || !engine.isEnabled()) return NoOpUserFlowSubHandle

        val parentContext = engine.currentContext()
        val (span, ctx) = engine.startSpan(
            name = name,
            parentContext = parentContext,
            isRoot = false,
            attributes = attributes,
            platformTimestamp = null,
        )
        val detach = engine.makeCurrent(ctx)
        engine.detachContext(ctx)
        val entry = ActiveSpanEntry(span, ctx, detach, isRoot = false)
        // Spins until the lock flips from 0 to 1; the finally releases it even if addLast throws.
        while (!lock.compareAndSet(0, 1)) {}
        try {
            activeEntries.addLast(entry)
        } finally {
            lock.set(0)
        }
        return ActiveUserFlowSubHandle(this, entry)
    }

    override fun startRootFlow(screenName: String, attributes: Map<String, String>, timestamp: Long?): UserFlowRootHandle {
        // The engine check runs first, so a disabled engine never sets the guard; if another root
        // flow holds it, the CAS fails.
        if (!engine.isEnabled() || !UserFlowRootGuard.active.compareAndSet(false, true)) {
            return NoOpUserFlowRootHandle
        }

        val parentContext = engine.currentContext()
        val span: PlatformSpanHandle
        val ctx: PlatformContextHandle
        val detach: () -> Unit
        try {
            // The third component of the result is ignored; the fourth tells whether the span was
            // sampled.
            val (startedSpan, startedContext, _, isSampled) = engine.startSpan(
                name = screenName,
                parentContext = parentContext,
                isRoot = true,
                attributes = attributes,
                platformTimestamp = timestamp,
            )
            span = startedSpan
            ctx = startedContext

            if (!isSampled) {
                // Not sampled: end the unused span and release the guard.
                engine.endSpan(span)
                UserFlowRootGuard.reset()
                return NoOpUserFlowRootHandle
            }

            detach = engine.makeCurrent(ctx)
        } catch (e: Throwable) {
            // Reset the guard so a failed start does not block later root flows, then re-throw.
            UserFlowRootGuard.reset()
            throw e
        }

        engine.detachContext(ctx)
        val entry = ActiveSpanEntry(span, ctx, detach, isRoot = true)
        while (!lock.compareAndSet(0, 1)) {}
        try {
            activeEntries.addLast(entry)
        } finally {
            lock.set(0)
        }
        return ActiveUserFlowRootHandle(this, entry)
    }

    /**
     * Delegates straight to the engine; the stack is not touched.
     */
    override fun discardTrace(traceId: String) = engine.discardTrace(traceId)
}

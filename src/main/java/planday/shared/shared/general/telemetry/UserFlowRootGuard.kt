package planday.shared.shared.general.telemetry

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gate that signals whether a user-flow root is currently open.
 *
 * When active, currentContext() returns the fallback context if one is set.
 */
object UserFlowRootGuard {
    /**
     * This is a process-wide flag, not a per-thread one. Once it is set, currentContext() on every
     * thread prefers the fallback.
     */
    val active = AtomicBoolean(false)

    fun reset() = active.set(false)
}

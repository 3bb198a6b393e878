/*
 * Queues the sub-flow handles opened during app start and closes them together when startup ends.
 * startSubOperation opens a sub-flow and queues it, while completeColdStart swaps out the queue
 * and root under a spin lock. It then ends the sub-spans outside the lock, finishes any root, and
 * flushes telemetry asynchronously.
 */
package planday.shared.shared.tracing.coldstart

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import planday.shared.shared.general.telemetry.SharedOpenTelemetry
import planday.shared.shared.general.telemetry.tracing.PlatformTracer
import planday.shared.shared.general.telemetry.tracing.UserFlowRootHandle
import planday.shared.shared.general.telemetry.tracing.UserFlowSubHandle

class AppColdStartTracerImpl(
    internal val tracer: PlatformTracer,
    private val telemetry: SharedOpenTelemetry,
) {
    /**
     * SupervisorJob keeps one failed flush from cancelling later launches on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Spin-lock guards `rootHandle` and `pendingSubHandles`.
    internal val lockState = AtomicInteger(STATE_UNLOCKED)
    internal var rootHandle: UserFlowRootHandle? = null
    internal val pendingSubHandles = ArrayDeque<UserFlowSubHandle>()

    fun startSubOperation(
        operation: AppColdStartSubOperations,
    ) {
        val handle = tracer.startSubFlow(
            name = operation.spanName,
            attributes = emptyMap(),
        )
        if (handle.isNoOp()) return

        withLock { pendingSubHandles.addLast(handle) }
    }

    fun completeColdStart() {
        // These are copied out under the lock so end() and the root finish run without holding it;
        // a repeated call finds the queue empty unless new sub-operations have started since.
        var flushQueue: List<UserFlowSubHandle> = emptyList()
        var rootToClose: UserFlowRootHandle? = null
        withLock {
            // Sub-spans are ended in reverse start order.
            flushQueue = pendingSubHandles.toList().asReversed()
            pendingSubHandles.clear()
            rootToClose = rootHandle
            rootHandle = null
        }

        flushQueue.forEach { it.end() }

        if (rootToClose != null) {
            rootToClose.finishWithError(null, true)
            // The flush runs off the caller's thread, and any Throwable it throws is swallowed so
            // the scope stays usable.
            scope.launch {
                try {
                    telemetry.forceFlush()
                } catch (_: Throwable) {
                    // No-op for forceFlush exceptions.
                }
            }
        }
    }

    private inline fun <T> withLock(block: () -> T): T {
        // The lock is not reentrant: a block that calls withLock again would spin forever, since
        // only the holder resets the state.
        while (!lockState.compareAndSet(STATE_UNLOCKED, STATE_LOCKED)) {
            // Spin: lock window is short and best-effort.
        }
        try {
            return block()
        } finally {
            lockState.set(STATE_UNLOCKED)
        }
    }

    companion object {
        private const val STATE_UNLOCKED = 0
        private const val STATE_LOCKED = 1
    }
}

package planday.shared.shared.tracing.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.tracing.coldstart.AppColdStartSubOperations
import planday.shared.shared.tracing.coldstart.AppColdStartTracerImpl

class AppColdStartTracer : KoinComponent {
    private val tracerImpl: AppColdStartTracerImpl by inject()
    internal val tracerImplRef: AppColdStartTracerImpl get() = tracerImpl

    /**
     * Drops the current root trace and any pending sub-operations.
     */
    fun finishTrace() {
        val impl = tracerImplRef
        val lock = impl.lockState
        // Spin until the lock is acquired.
        while (!lock.compareAndSet(0, 1)) {
        }
        // The root is taken and cleared under the lock, but cancelled only after the lock is
        // released.
        val root = try {
            impl.rootHandle.also {
                impl.rootHandle = null
                impl.pendingSubHandles.clear()
            }
        } finally {
            // Released in finally so a throw cannot leave the lock at 1 and make every later
            // caller spin forever.
            lock.set(0)
        }
        root?.cancel()
    }

    /**
     * Drops the current root trace; if it has not ended yet, its trace id is
     * reported to the tracer before the trace is cancelled.
     */
    fun cancelTrace() {
        val impl = tracerImplRef
        val lock = impl.lockState
        // Spin until the lock is acquired.
        while (!lock.compareAndSet(0, 1)) {
        }
        val root = try {
            impl.rootHandle.also {
                impl.rootHandle = null
                impl.pendingSubHandles.clear()
            }
        } finally {
            lock.set(0)
        }
        // Only an unended root is reported, never with an empty id, and a discardTrace failure
        // does not stop the cancel.
        if (root != null && !root.isEnded()) {
            val traceId = root.traceId
            if (traceId.isNotEmpty()) {
                runCatching { impl.tracer.discardTrace(traceId) }
            }
            root.cancel()
        }
    }

    fun nextSubOperations(operations: AppColdStartSubOperations) {
        val impl = tracerImplRef
        val lock = impl.lockState
        // Spin until the lock is acquired.
        while (!lock.compareAndSet(0, 1)) {
        }
        val handle = try {
            impl.pendingSubHandles.removeLastOrNull()
        } finally {
            lock.set(0)
        }
        // The last sub-operation ends outside the lock, before the next one starts.
        handle?.end()
        tracerImplRef.startSubOperation(operations)
    }
}

/*
 * Bundles several unrelated callback implementations into one class, where the interface method
 * that is called decides how the stored values first and second are cast; caseId is read only in
 * execute. The class keeps no mutable state of its own. Shared state lives in the objects it is
 * given: a BooleanRef that guards the timeout callback, an AtomicBoolean shared between a
 * cancellation listener and a background task, and a flag read from a zip call.
 */
package unnamed


import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.ZipCall
import io.reactivex.functions.Function

import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.repository.remoteconfig.RemoteConfigManager
import planday.util.logger.TLog


class ScheduleCallbacks(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Deferred.DeferredHandler<Any?>,
    OnCompleteListener<Any?>,
    Function<Any?, Any?>,
    com.google.android.play.core.tasks.OnCompleteListener<Any?>,
    TextRangeScopeMeasurePolicy,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Call.Callback<Any> {

    /**
     * Both handlers receive the same provider, first before second; a stored value that is not a
     * DeferredHandler throws ClassCastException.
     */
    override fun handle(provider: Provider<Any?>) {
        val firstHandler = first as Deferred.DeferredHandler<Any?>
        val secondHandler = second as Deferred.DeferredHandler<Any?>
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    /**
     * Used as a mapping function, so the emitted value must be a List, and the mapped result is
     * whatever invokeProcessCopyShift returns for the service, the shift item and that list.
     */
    override fun apply(t: Any?): Any? {
        val service = first as ScheduleActionHandlerService
        val shiftItem = second as ShiftItem
        val items = t as List<*>
        return ScheduleActionHandlerService.invokeProcessCopyShift(service, shiftItem, items)
    }

    /**
     * caseId 7 hands the whole iterable to uploader.c.S in one call. Any other caseId reads second
     * as a map of String keys to Int counts and calls uploader.i.d once per entry with
     * INVALID_PAYLOD as the reason. An empty map makes no calls, and the section always yields
     * null.
     */
    override fun execute(): Any? {
        when (caseId) {
            7 -> {
                val uploader = first as Uploader
                val events = second as Iterable<*>
                uploader.c.S(events)
            }
            else -> {
                val uploader = first as Uploader
                val counts = second as HashMap<*, *>
                for (entry in counts.entries) {
                    uploader.i.d(entry.value as Int, LogEventDropped.Reason.INVALID_PAYLOD, entry.key as String)
                }
            }
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val fetched = first as Ref.BooleanRef
        val callback = second as TimeoutCallback
        if (task.isSuccessful) {
            TLog.printInfo("Config params updated: " + task.result)
        } else {
            // The crash reporter is resolved from its Lazy only on the failure path.
            val reportCrashUseCase = (RemoteConfigManager.reportCrashUseCaseRef as Lazy<*>).value as ReportNonFatalCrashUseCase
            // Reports the exception's cause, or the exception itself when it has no cause, or a
            // generic Throwable when there is no exception.
            reportCrashUseCase.report(task.exception?.cause ?: task.exception ?: Throwable("Failed to fetch and active remote config, reason: Unknown!"))
            TLog.printWarning("Config params get error")
        }
        // This runs after both success and failure. Once the shared flag is set, later completions
        // that share this BooleanRef only log and skip onTimeout.
        if (!fetched.element) {
            fetched.element = true
            callback.onTimeout()
        }
    }

    /**
     * The cancellation listener is registered with DirectExecutor before the block is submitted to
     * backgroundExecutor. The listener and the background task hold the same AtomicBoolean, which
     * starts false.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val backgroundExecutor = first as Executor
        val block = second as Function0<*>
        val cancelledAtomic = AtomicBoolean(false)
        val runnable = FlagSetterRunnable(cancelledAtomic, 1)
        DirectExecutor.INSTANCE.let { executor ->
            completer.addCancellationListener(runnable, executor)
        }
        backgroundExecutor.execute(CancellableCompleterTask(cancelledAtomic, completer, block, 1))
        return Unit
    }

    /**
     * Runs when the zip's first call finishes. If the flag read from zipCall.c is set, the result
     * is dropped and onResult is never called. On success, the second call is enqueued with a
     * callback that holds this result, and onResult is left to it. On failure, the second call is
     * cancelled and onResult receives a new Failure carrying result.a without waiting for the
     * second call.
     */
    override fun onResult(result: Result<Any>) {
        val zipCall = first as ZipCall<*, *>
        val onResult = second as Call.Callback<Any>
        val cancelled = zipCall.c
        val secondCall = zipCall.b
        if (!cancelled.value) {
            when (result) {
                is Result.Success -> {
                    secondCall.enqueue(ZipResultCallback(zipCall, result, onResult, 16))
                    return
                }
                is Result.Failure -> {
                    val failure = Result.Failure(result.a)
                    secondCall.cancel()
                    onResult.onResult(failure)
                }
            }
        }
    }
}

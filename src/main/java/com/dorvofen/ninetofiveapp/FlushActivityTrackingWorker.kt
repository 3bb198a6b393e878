/*
 * Runs as a WorkManager coroutine task that flushes pending activity tracking, getting both use
 * cases from Koin. Without an available token it logs an exception and skips the flush, but still
 * reports success.
 */
package com.dorvofen.ninetofiveapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import planday.util.logger.TLog

class FlushActivityTrackingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams),
    KoinComponent {

    /**
     * Injected lazily, so Koin resolves it on first use inside doWork.
     */
    private val hasTokenAvailableUseCase: HasTokenAvailableUseCase by inject()

    private val flushActivityTrackingUseCase: FlushActivityTrackingUseCase by inject()

    override suspend fun doWork(): Result {
        return try {
            if (!hasTokenAvailableUseCase.execute()) {
                TLog.logException(Exception("Trying to push activity tracking without authorization"))
            } else {
                flushActivityTrackingUseCase.flush()
            }
            Result.success()
        } catch (e: Exception) {
            TLog.logException(e)
            // Any exception from the token check or the flush makes WorkManager schedule another
            // attempt.
            Result.retry()
        }
    }
}

/*
 * Checks a shift through the repository before creating or updating it, and refuses to save when
 * the check reports conflicts, warnings, an absence or unavailability. evaluate cancels any
 * running evaluation, clears the cached response and stores its own result in lastResponse under
 * the mutex. publish and update wait for any running evaluation, then reuse its cached response or
 * run an undelayed one, and save only when hasIssues is false.
 */
package planday.shared.shared.mobile.schedule.app

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.general.exceptions.SharedCancellationException
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity

internal class MobileScheduleShiftPublisher : KoinComponent {

    private val repository: MobileScheduleSharedRepository by inject()
    private val mutex = Mutex()
    private val delayMillis = 300L
    /**
     * Job of the evaluation in flight; it is read and written only under the mutex.
     */
    private var currentJob: CompletableJob? = null
    /**
     * Result of the latest finished evaluation; it is reset to null whenever a new evaluation
     * starts.
     */
    private var lastResponse: MobileScheduleEvaluateShiftResponseEntity? = null

    suspend fun publish(orgId: String, shift: MobileScheduleCreateShiftEntity): PublishResult {
        // Joining outside the lock lets the running evaluation take the mutex to store its result
        // and clear currentJob.
        val job = mutex.withLock { currentJob }
        job?.join()
        // If the awaited evaluation was cancelled or failed, lastResponse is null and a fresh
        // evaluation runs with no delay; shiftId is null here, while update passes the existing
        // id.
        val response = mutex.withLock { lastResponse } ?: evaluate(
            orgId = orgId,
            shift = MobileScheduleEvaluateShiftRequestEntity(
                date = shift.date,
                startTime = shift.startTime,
                endTime = shift.endTime,
                departmentId = shift.departmentId,
                employeeId = shift.employeeId,
                employeeGroupId = shift.employeeGroupId,
                manualBreaks = shift.manualBreaks,
                modifiedAutomaticBreaks = shift.modifiedAutomaticBreaks,
                shiftId = null,
            ),
            useDelay = false,
        )

        return if (response.hasIssues) {
            PublishResult.NotPublished(response)
        } else {
            // Reached only when the evaluation found no issue.
            repository.createShift(shift)
            PublishResult.Published
        }
    }

    suspend fun update(orgId: String, shiftId: Long, shift: MobileScheduleCreateShiftEntity): PublishResult {
        val job = mutex.withLock { currentJob }
        job?.join()
        val response = mutex.withLock { lastResponse } ?: evaluate(
            orgId = orgId,
            shift = MobileScheduleEvaluateShiftRequestEntity(
                date = shift.date,
                startTime = shift.startTime,
                endTime = shift.endTime,
                departmentId = shift.departmentId,
                employeeId = shift.employeeId,
                employeeGroupId = shift.employeeGroupId,
                manualBreaks = shift.manualBreaks,
                modifiedAutomaticBreaks = shift.modifiedAutomaticBreaks,
                shiftId = shiftId,
            ),
            useDelay = false,
        )

        return if (response.hasIssues) {
            PublishResult.NotPublished(response)
        } else {
            repository.updateShift(orgId, shiftId, shift)
            PublishResult.Published
        }
    }

    suspend fun evaluate(
        orgId: String,
        shift: MobileScheduleEvaluateShiftRequestEntity,
        useDelay: Boolean
    ): MobileScheduleEvaluateShiftResponseEntity {
        // A standalone Job, so a later call's cancel() stops only this evaluation's block.
        val job = Job()

        // A new evaluation supersedes any evaluation still running.
        mutex.withLock {
            currentJob?.cancel()
            currentJob = job
            lastResponse = null
        }

        try {
            val response = try {
                // Running under job means a newer call's cancel() aborts the delay or the
                // repository call with a CancellationException.
                withContext(Dispatchers.Default + job) {
                    if (useDelay) {
                        // Debounce: if three calls with useDelay true arrive within 300 ms, the
                        // first two are cancelled during their delays and only the last reaches
                        // the repository.
                        delay(delayMillis)

                        if (job.isCancelled) {
                            throw SharedCancellationException()
                        }
                    }

                    val result = repository.evaluateShift(orgId, shift)

                    mutex.withLock {
                        lastResponse = result
                    }

                    result
                }
            } catch (e: CancellationException) {
                throw SharedCancellationException()
            }

            return response
        } finally {
            // Completing the job releases callers suspended in join().
            job.complete()
            mutex.withLock {
                // A newer evaluation may already own currentJob; clearing it only when it still
                // holds this job keeps the newer one joinable.
                if (currentJob == job) {
                    currentJob = null
                }
            }
        }
    }

    /**
     * A single issue, such as one warning or availability explicitly false, blocks saving; a null
     * availability counts as no issue.
     */
    private val MobileScheduleEvaluateShiftResponseEntity.hasIssues: Boolean
        get() = conflictingShifts.orEmpty().isNotEmpty() || warnings.orEmpty().isNotEmpty() || absence != null || availability?.isAvailable == false
}

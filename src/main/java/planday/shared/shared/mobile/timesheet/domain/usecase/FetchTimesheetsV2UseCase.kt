package planday.shared.shared.mobile.timesheet.domain.usecase

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.mobile.timesheet.domain.TimesheetRepository
import planday.shared.shared.mobile.timesheet.domain.entities.response.FetchTimesheetResult
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsDateEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsEntity

/**
 * Use case for fetching timesheets with pagination and cancellation support.
 * Manages offset and canLoadMore state per instance.
 */
class FetchTimesheetsV2UseCase: KoinComponent {

    private val repositoryLazy = inject<TimesheetRepository>()

    // Current active job for cancellation
    private var currentJob: CompletableJob? = null
    private val mutex = Mutex()
    private val fetchMutex = Mutex()

    // Pagination state per instance
    private val cacheState = MutableStateFlow(TimesheetsPagerCache())

    /**
     * Fetches timesheets with pagination support and cancellation.
     * Automatically cancels any in-flight requests when called.
     * Pagination state (offset, canLoadMore) is managed internally per instance.
     *
     * @param refresh If true, resets pagination and loads from offset 0.
     * If false, loads next page using internal offset.
     * @return Result containing list of timesheets and pagination state, or Canceled when cancelled
     */
    suspend fun execute(
        refresh: Boolean
    ): FetchTimesheetResult {
        // This job is a child of the caller's job. The network call runs in it, so a later call can cancel it.
        val newJob = Job(coroutineContext[Job])

        // Each new call cancels the previous call's flag before registering its own.
        mutex.withLock {
            currentJob?.cancel()
            currentJob = newJob
        }

        return try {
            // Fetching holds its own mutex, separate from registration, so two fetches never overlap.
            fetchMutex.withLock {
                // The snapshot is taken before a refresh resets the cache. The exhaustion check is
                // skipped on refresh.
                val state = cacheState.value
                if (refresh) {
                    cacheState.value = TimesheetsPagerCache()
                }

                // Check if can load more
                if (!state.canLoadMore && !refresh) {
                    // Returning here still runs the finally block, so currentJob is cleared.
                    return FetchTimesheetResult.Canceled
                }

                // Determine offset based on refresh or pagination
                val offset = if (refresh) 0 else cacheState.value.offset

                // Check if current job was cancelled before proceeding
                if (newJob.isCancelled) {
                    throw CancellationException("Fetch operation was cancelled before network call")
                }

                val response = withContext(newJob) { repositoryLazy.value.fetchTimesheet(offset, PAGE_SIZE) }
                val withValue = withAggregatedShiftValues(response)

                // Check if current job was cancelled after network call
                if (newJob.isCancelled) {
                    // The response is dropped without touching the cache, so a superseded call
                    // leaves the pager state unchanged.
                    throw CancellationException("Fetch operation was cancelled after network call")
                }

                // Check if this job was replaced while we were waiting
                if (currentJob != newJob) {
                    throw CancellationException("Fetch job was replaced by a newer operation")
                }

                withValue.run {
                    // A refresh or a zero offset replaces the date groups. Otherwise the new
                    // groups are appended to the cached ones.
                    val list = if (refresh || offset == 0) {
                        timesheetsDates ?: emptyList()
                    } else {
                        cacheState.value.items + (timesheetsDates ?: emptyList())
                    }

                    val flatList = mutableListOf<TimesheetEntity>().apply {
                        list.forEach { dateEntity ->
                            addAll(dateEntity.timesheets?: emptyList())
                        }
                    }
                    // The next offset is the number of timesheets across all date groups, e.g. 20
                    // loaded + 15 new = 35.
                    val realOffSetForNextPagination = flatList.size

                    val nextPagerCache = cacheState.value.run {
                        // Missing metadata counts as total 0, so canLoadMore becomes false. With
                        // total 50 and offset 35 it stays true.
                        val total = paginationMetadata?.total ?: 0
                        val newState = copy(items = list,
                            offset = realOffSetForNextPagination,
                            canLoadMore = realOffSetForNextPagination < total
                        )
                        newState
                    }

                    cacheState.update { nextPagerCache }

                    FetchTimesheetResult.Success(data = list, canLoadMore = nextPagerCache.canLoadMore)
                }

            }
        } catch (e: CancellationException) {
            // Any cancellation, including replacement by a newer call, is reported as Canceled
            // rather than thrown.
            FetchTimesheetResult.Canceled
        } finally {
            newJob.complete()
            mutex.withLock {
                // Clean up the current job if it's still ours
                if (currentJob == newJob) {
                    currentJob = null
                }
            }
        }
    }

    private data class TimesheetsPagerCache (
        val items: List<TimesheetsDateEntity> = emptyList(),
        val canLoadMore: Boolean = true,
        val offset: Int = 0
    )

    companion object {
        /**
         * This is the limit sent with each request. The offset advances by the timesheets actually
         * received.
         */
        private const val PAGE_SIZE = 20
    }
}

/**
 * For each shift in [entity], sets [TimesheetEntity.totalMinutes], [TimesheetEntity.paidMinutes] and
 * [TimesheetEntity.unpaidMinutes] to the sums over its shift blocks. Total and unpaid minutes
 * become null when no shift block has a value for them.
 */
fun withAggregatedShiftValues(entity: TimesheetsEntity): TimesheetsEntity {
    return entity.copy(
        timesheetsDates = entity.timesheetsDates?.map { dateEntry ->
            dateEntry.copy(
                timesheets = dateEntry.timesheets?.map { shift ->
                    val shiftBlocks = shift.shiftBlocks.orEmpty()
                    // Paid minutes fall back to 0 when no block has a value, unlike total and
                    // unpaid, which become null. Example: block totals 30, null and 45 give 75;
                    // all null gives null. A shift with null shiftBlocks is treated as having
                    // none. Null timesheetsDates or timesheets stay null.
                    shift.copy(
                        totalMinutes = shiftBlocks.mapNotNull { it.totalMinutes }.sum()
                            .takeIf { shiftBlocks.any { block -> block.totalMinutes != null } },
                        unpaidMinutes = shiftBlocks.mapNotNull { it.unpaidMinutes }.sum()
                            .takeIf { shiftBlocks.any { block -> block.unpaidMinutes != null } },
                        paidMinutes = shiftBlocks.mapNotNull { it.paidMinutes }.sum(),
                    )
                }
            )
        }
    )
}

/*
 * Serves employee lists in pages and keeps every loaded page in memory per search key. Each call
 * to getEmployees cancels the previous call's job, so only the most recent request can finish and
 * write the cache. A call whose key differs from the previous one is served from cache when
 * possible; otherwise it waits briefly, then loads the first page. Repeating the same key loads
 * the next page, at an offset equal to the number of cached employees. The mutex guards the cache,
 * the current job and the last key across concurrent calls.
 */
package planday.shared.shared.mobile.schedule.app.data.pager

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesDataEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesFilter
import planday.shared.shared.mobile.schedule.app.domain.result.GetEmployeesResult
import java.util.concurrent.CancellationException

/**
 * Loads the available employees page by page and caches the loaded pages per search key.
 */
class MobileScheduleEmployeesPager : KoinComponent {

    private val repository: MobileScheduleSharedRepository by inject()
    private val mutex = Mutex()
    private val cache = mutableMapOf<CacheKey, CacheResult>()
    /**
     * Holds 300, the wait in milliseconds applied only before fetching for a changed key, so a
     * burst of calls with changing keys ends in one request.
     */
    private val cacheExpiry: Long = 60 * 5 // Wait in milliseconds before a new search is requested
    /**
     * Job of the call currently allowed to finish; each call replaces it at its start, and a call
     * clears it in finally only if it is still its own.
     */
    private var currentJob: CompletableJob? = null
    /**
     * Key of the previous call; comparing against it tells a fresh search apart from a request for
     * the next page.
     */
    private var lastKey: CacheKey? = null

    /**
     * Identifies one search; data-class equality lets it serve as the map key and in the
     * repeated-key check.
     */
    data class CacheKey(
        val shiftId: Long?,
        val departmentId: Long,
        val groupId: Long?,
        val employeeName: String,
        val filter: String?,
        val date: String,
        val startTime: LocalTime?,
        val endTime: LocalTime?
    )

    data class CacheResult(
        val employees: ArrayList<MobileScheduleEmployeesDataEntity>,
        val hasMoreItems: Boolean
    )

    @Suppress("LongParameterList")
    suspend fun getEmployees(
        shiftId: Long? = null,
        shiftPostId: String? = null,
        departmentId: Long,
        groupId: Long? = null,
        employeeName: String,
        date: String,
        startTime: LocalTime?,
        endTime: LocalTime?,
        filter: MobileScheduleEmployeesFilter? = null,
    ): GetEmployeesResult {
        val key = CacheKey(
            shiftId = shiftId,
            departmentId = departmentId,
            groupId = groupId,
            employeeName = employeeName,
            filter = filter?.value,
            date = date,
            startTime = startTime,
            endTime = endTime,
        )

        // Every new call cancels the job of the previous call
        val newJob = Job()
        /**
         * Cancelling the old job makes its delay or withContext throw, so that older call returns
         * IsCancelled.
         */
        mutex.withLock {
            currentJob?.cancel()
            currentJob = newJob
        }

        return try {
            withContext(Dispatchers.Default + newJob) {
                // Reads the cache and updates lastKey in one locked step, so both reflect the same
                // call.
                val (isNewKey, cacheResult) = mutex.withLock {
                    val newKey = lastKey == null || lastKey != key
                    lastKey = key
                    Pair(newKey, cache[key])
                }

                // We only want to return the cache if it is a new key, if not we need to fetch the data
                if (isNewKey && cacheResult != null) {
                    // Changed key with pages already cached: return what is loaded without
                    // fetching.
                    return@withContext GetEmployeesResult.Success(
                        cacheResult.employees,
                        cacheResult.hasMoreItems
                    )
                }

                // If we have no more items we can return the cache
                if (cacheResult != null && !cacheResult.hasMoreItems) {
                    // Same key, but the list is complete, so there is nothing more to fetch.
                    return@withContext GetEmployeesResult.Success(
                        cacheResult.employees,
                        cacheResult.hasMoreItems
                    )
                }

                // The next page starts after the cached rows, e.g. 20 cached employees give offset
                // 20; no cache entry gives 0.
                val paginationOffset = cacheResult?.employees?.size ?: 0

                // We want to wait only when it is a new key, if it already exists and we have more items
                // we know it its all loaded and no need to wait when scrolling down for example
                if (isNewKey) {
                    // A newer call can cancel this job during the wait; the check below also
                    // catches a cancel that lands just as the wait ends.
                    delay(cacheExpiry)
                    if (newJob.isCancelled) {
                        throw CancellationException("Search Canceled")
                    }
                }

                val response = repository.loadAvailableEmployees(
                    shiftId = shiftId,
                    language = shiftPostId,
                    departmentId = departmentId,
                    groupId = groupId,
                    employeeName = employeeName,
                    date = date,
                    startTime = startTime,
                    endTime = endTime,
                    filter = filter,
                    paginationOffset = paginationOffset
                )

                // Discards a response that arrived after a newer call took over.
                if (newJob.isCancelled) throw CancellationException("Network Request Canceled")

                mutex.withLock {
                    // Only the latest call may write the cache, so a superseded request cannot
                    // append pages out of order.
                    if (currentJob != newJob) {
                        throw CancellationException("Incorrect Job")
                    }
                    val current = cache[key]
                    val newList =
                        ArrayList(current?.employees.orEmpty() + response.data)
                    // For example, 20 cached plus 20 loaded against a count of 50 gives 40 < 50,
                    // so more items remain.
                    val moreItems = newList.size < response.count
                    val finalResult = CacheResult(newList, moreItems)
                    cache[key] = finalResult
                    GetEmployeesResult.Success(finalResult.employees, finalResult.hasMoreItems)
                }
            }
        } catch (e: CancellationException) {
            // A superseded call reports IsCancelled instead of throwing.
            GetEmployeesResult.IsCancelled
        } finally {
            // Clears currentJob only if no newer call has replaced it.
            mutex.withLock {
                if (currentJob == newJob) {
                    currentJob = null
                }
            }
        }
    }
}

/*
 * Loads absence requests page by page from the injected repository, keeping the accumulated list
 * and a more-pages flag between calls; the mutex serializes calls so concurrent loads cannot
 * interleave their reads and updates of that state.
 */
package planday.shared.shared.absence.data.pager

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.absence.domain.entity.AbsenceRequestEntity
import planday.shared.shared.absence.domain.entity.AbsenceRequestsPage
import planday.shared.shared.absence.domain.entity.AbsenceRequestsResult
import planday.shared.shared.absence.domain.repository.AbsenceRequestsRepository

class AbsenceRequestsPager : KoinComponent {

    private val repository: AbsenceRequestsRepository by inject()
    private val mutex = Mutex()

    private var requests: List<AbsenceRequestEntity> = emptyList()

    private var hasMore: Boolean = true

    suspend fun getRequests(refresh: Boolean): AbsenceRequestsResult = mutex.withLock {
        if (refresh) {
            requests = emptyList()
            hasMore = true
        }

        if (!hasMore) return@withLock AbsenceRequestsResult(requests, false)

        // The offset is the number of requests already held, so holding 20 fetches from 20.
        val result: AbsenceRequestsPage = repository.getAbsenceRequests(requests.size)

        requests = requests + result.requests
        // With 40 held of a total of 45, more remain; at 45, later calls return early without
        // fetching.
        hasMore = requests.size < result.total

        AbsenceRequestsResult(requests, hasMore)
    }
}

/*
 * Loads legacy absence requests page by page, keeping the next offset and every item loaded so far
 * between calls; a call that is not load-more restarts from zero, and failures map to internet,
 * first-page or paginated errors.
 */
package planday.domain.absence.usecases

import java.net.UnknownHostException
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.entities.LegacyAbsenceRequestsEntity
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.util.logger.TLog

class LegacyGetAbsenceRequestsUseCase(
    private val absenceRepository: AbsenceRepository,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) {
    private var offset = 0L
    private val loadedRequests = ArrayList<Any?>()

    suspend fun execute(isLoadMore: Boolean): LegacyFetchAbsenceRequestsResult {
        if (!isNetworkAvailableUseCase.execute()) {
            return LegacyFetchAbsenceRequestsResult.InternetError
        }
        if (!isLoadMore) {
            offset = 0L
            loadedRequests.clear()
        }
        // A failed fetch leaves offset and loaded items as they were, so retrying requests the
        // same page.
        val response: LegacyAbsenceRequestsEntity = try {
            absenceRepository.getAbsenceRequests(offset) as LegacyAbsenceRequestsEntity
        } catch (throwable: Throwable) {
            TLog.logThrowable(throwable)
            return when (throwable) {
                is UnknownHostException -> LegacyFetchAbsenceRequestsResult.InternetError
                else -> if (isLoadMore) LegacyFetchAbsenceRequestsResult.PaginatedError else LegacyFetchAbsenceRequestsResult.Error
            }
        }
        // Example: paging offset 20, 10 items and total 35 give 30 < 35, so more data remains.
        val isMoreDataAvailable: Boolean = response.paging.offset + response.data.size < response.paging.total

        offset = (response.paging.offset + response.data.size).toLong()
        loadedRequests.addAll(response.data)

        // The same list instance is returned on each call and keeps growing across load-more
        // calls.
        return LegacyFetchAbsenceRequestsResult.LegacyAbsenceRequestsResult(loadedRequests, isMoreDataAvailable)
    }
}

/*
 * Loads absence requests page by page, keeping every page fetched so far in this instance's offset
 * and list. A non-paginated call restarts from the first page, while a paginated call continues
 * from the saved offset. Failures come back as result cases, not exceptions.
 */
package planday.domain.absence.usecases

import java.net.UnknownHostException
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.entities.AbsenceRequestsEntity
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.util.logger.TLog

public class GetAbsenceRequestsUseCase public constructor(public val absenceRepository: AbsenceRepository, public val isNetworkAvailableUseCase: IsNetworkAvailableUseCase) {
  private val accumulatedRequests: ArrayList<Any?> = ArrayList()

  private var offset: Long = 0L

  public suspend fun execute(isPaginated: Boolean): FetchAbsenceRequestsResult {
    if (!isNetworkAvailableUseCase.execute()) return FetchAbsenceRequestsResult.InternetError
    // A non-paginated load starts again from the first page.
    if (!isPaginated) {
      offset = 0
      accumulatedRequests.clear()
    }
    val result: AbsenceRequestsEntity = try {
      absenceRepository.getAbsenceRequests(offset)
    } catch (ex: Throwable) {
      TLog.logThrowable(ex)
      // An unknown host counts as lost connectivity.
      if (ex is UnknownHostException) return FetchAbsenceRequestsResult.InternetError
      return if (isPaginated) FetchAbsenceRequestsResult.PaginatedError else FetchAbsenceRequestsResult.Error
    }
    // The next page starts after this one: offset 20 with 10 items gives 30, and with a total of
    // 30 no more data remains.
    offset = result.paging.offset + result.data.size
    accumulatedRequests.addAll(result.data)
    return FetchAbsenceRequestsResult.AbsenceRequestsResult(accumulatedRequests,
        offset < result.paging.total)
  }
}

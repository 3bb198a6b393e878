/*
 * Outcomes of fetching legacy absence requests: the accumulated list with a more-data flag, or one
 * of three failure kinds.
 */
package planday.domain.absence.usecases

sealed class LegacyFetchAbsenceRequestsResult {
    data class LegacyAbsenceRequestsResult(val requestsEntity: ArrayList<Any?>, val isMoreDataAvailable: Boolean) : LegacyFetchAbsenceRequestsResult()
    object InternetError : LegacyFetchAbsenceRequestsResult()
    object Error : LegacyFetchAbsenceRequestsResult()
    object PaginatedError : LegacyFetchAbsenceRequestsResult()
}

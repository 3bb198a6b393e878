/*
 * Outcome of loading absence requests: the requests so far with a more-data flag, or a general,
 * network or paginated-load failure.
 */
package planday.domain.absence.usecases

public sealed class FetchAbsenceRequestsResult {
  public data class AbsenceRequestsResult(
    public val requestsEntity: List<Any?>,
    public val isMoreDataAvailable: Boolean,
  ) : FetchAbsenceRequestsResult()

  public object Error : FetchAbsenceRequestsResult()

  public object InternetError : FetchAbsenceRequestsResult()

  public object PaginatedError : FetchAbsenceRequestsResult()
}

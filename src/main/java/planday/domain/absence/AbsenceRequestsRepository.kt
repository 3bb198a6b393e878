package planday.domain.absence

import planday.domain.absence.entities.AbsenceRequestInputModelEntity

interface AbsenceRequestsRepository {
  suspend fun fetchPendingAndHandledRequests(
    organizationId: Long
  ): Any

  suspend fun fetchAbsenceRequestDraft(
    employeeId: Long
  ): Any

  /**
   * The draft id is a Long, but the request id is passed as a String.
   */
  suspend fun cancelAbsenceRequest(
    absenceRequestDraftId: Long,
    message: String,
    absenceRequestId: String
  ): Any

  suspend fun submitAbsenceRequest(
    request: AbsenceRequestInputModelEntity
  ): Any
}

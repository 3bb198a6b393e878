/*
 * Suspend contract for an employee's absence requests: cancel a pending one, list pending and
 * handled ones for a portal, fetch a draft for a period, and submit a filled-in request.
 */
package planday.domain.absence

import planday.domain.absence.entities.AbsenceRequestInputModelEntity
import planday.domain.absence.entities.AbsenceStatusInfoOpenEntity
import planday.domain.absence.entities.AbsenceCallResultEntity
import planday.domain.absence.entities.AbsenceRequestDraftResultOpenEntity
import planday.domain.absence.entities.AbsenceRequestEntityLegacy

interface AbsenceRequestsRepository {
  /**
   * Cancels a pending request; the result tells whether the server accepted it.
   */
  suspend fun cancelPendingRequest(requestId: Long): AbsenceCallResultEntity

  suspend fun fetchPendingAndHandledRequests(portalId: Long): AbsenceRequestEntityLegacy

  /**
   * The period goes in as two strings, since and to, and no date format is enforced at this level.
   */
  suspend fun fetchAbsenceRequestDraft(
    portalId: Long,
    since: String,
    to: String
  ): AbsenceRequestDraftResultOpenEntity

  suspend fun submitAbsenceRequest(
    request: AbsenceRequestInputModelEntity
  ): AbsenceStatusInfoOpenEntity
}

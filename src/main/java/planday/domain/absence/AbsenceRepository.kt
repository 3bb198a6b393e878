package planday.domain.absence

import planday.domain.absence.entities.AbsenceAccountDetailsEntity
import planday.domain.absence.entities.AbsenceApproveRequestEntity
import planday.domain.absence.entities.AbsenceOverviewEntity
import planday.domain.absence.entities.AbsenceRequestsEntity
import planday.domain.absence.entities.AbsenceShiftTypesEntity
import planday.domain.absence.entities.CoverShiftsChangeEntity
import planday.domain.absence.entities.ExistingShiftsChangeEntity

/**
 * The absence use-case factories resolve this by type with no qualifier, so exactly one
 * unqualified binding must be registered. Every call throws on failure.
 */
interface AbsenceRepository {
  /**
   * The employee's absence accounts with their pending and actioned requests.
   */
  suspend fun getAbsenceOverview(): AbsenceOverviewEntity

  /**
   * A null balanceDate asks for the balance as of today.
   */
  suspend fun getAbsenceAccountDetails(
    accountId: Long,
    balanceDate: String?
  ): AbsenceAccountDetailsEntity

  /**
   * One page of the absence requests awaiting the administrator, from offset.
   */
  suspend fun getAbsenceRequests(
    offset: Long
  ): AbsenceRequestsEntity

  suspend fun cancelPendingAbsenceRequest(
    absenceRequestId: Long
  )

  /**
   * The shift types an approval may change the request's shifts to.
   */
  suspend fun getAbsenceShiftTypes(
    absenceRequestId: Long
  ): AbsenceShiftTypesEntity

  suspend fun rejectAbsenceRequest(
    absenceRequestId: Long,
    message: String,
    shouldNotifyEmployee: Boolean
  )

  /**
   * A null shift-change entity leaves that change out of the approval.
   */
  suspend fun approveAbsenceRequest(
    absenceRequestId: Long,
    message: String,
    shouldNotifyEmployee: Boolean,
    coverShiftsChange: CoverShiftsChangeEntity?,
    existingShiftsChange: ExistingShiftsChangeEntity?,
    relatedRequestIds: List<Long>
  ): AbsenceApproveRequestEntity
}

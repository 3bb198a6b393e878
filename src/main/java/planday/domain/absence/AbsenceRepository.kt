package planday.domain.absence

import planday.domain.absence.entities.CoverShiftsChangeEntity
import planday.domain.absence.entities.ExistingShiftsChangeEntity

/**
 * The absence use-case factories resolve this by type with no qualifier, so exactly one
 * unqualified binding must be registered.
 */
interface AbsenceRepository {
  suspend fun getAbsenceAccounts(
    organizationId: Long
  ): Any

  suspend fun getAbsenceAccountDetails(
    accountId: Long
  ): Any

  suspend fun getAbsenceRequests(
    userId: Long
  ): Any

  suspend fun rejectAbsenceRequest(
    absenceRequestId: Long,
    rejectReason: String
  ): Any

  /**
   * Both shift-change entities are required on every approval, because neither parameter is
   * nullable.
   */
  suspend fun approveAbsenceRequest(
    absenceRequestId: Long,
    message: String,
    shouldNotifyEmployee: Boolean,
    coverShiftsChange: CoverShiftsChangeEntity,
    existingShiftsChange: ExistingShiftsChangeEntity,
    positionIds: List<Long>
  ): Any

  suspend fun cancelPendingAbsenceRequest(
    absenceRequestId: Long,
    message: String,
    shouldNotifyEmployee: Boolean
  ): Any

  suspend fun getAbsenceShiftTypes(): Any
}

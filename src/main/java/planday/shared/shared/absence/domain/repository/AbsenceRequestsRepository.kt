package planday.shared.shared.absence.domain.repository

import planday.shared.shared.absence.domain.entity.AbsenceRequestsPage
import planday.shared.shared.absence.domain.entity.ApproveAbsenceRequestResult
import planday.shared.shared.absence.domain.entity.CoverShiftsChangeInput
import planday.shared.shared.absence.domain.entity.ExistingShiftsChangeInput

interface AbsenceRequestsRepository {

    suspend fun getAbsenceRequests(offset: Int): AbsenceRequestsPage

    /**
     * Failures are thrown by the API call, so callers must catch them before treating the approval
     * as done.
     */
    suspend fun approveAbsenceRequest(
        id: Long,
        costAllocationDepartmentId: Long?,
        message: String?,
        notify: Boolean,
        coverShiftsChange: CoverShiftsChangeInput?,
        existingShiftsChange: ExistingShiftsChangeInput?,
        relatedRequestIds: List<Long>,
    ): ApproveAbsenceRequestResult
}

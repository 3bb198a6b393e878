package planday.shared.shared.absence.domain.repository

import planday.shared.shared.absence.domain.entity.CoverShiftsChangeInput
import planday.shared.shared.absence.domain.entity.ExistingShiftsChangeInput

interface AbsenceRequestsRepository {

    suspend fun getAbsenceRequestsCount(portalId: Int): Result<Int>

    /**
     * Failures come back inside the Result rather than being thrown, so callers must check it
     * before treating the approval as done.
     */
    suspend fun approveAbsenceRequest(
        absenceRequestId: Long,
        employeeGroupId: Long?,
        comment: String,
        sendNotification: Boolean,
        coverShiftsChange: CoverShiftsChangeInput,
        existingShiftsChange: ExistingShiftsChangeInput,
        shiftIds: ArrayList<Long>
    ): Result<Unit>
}

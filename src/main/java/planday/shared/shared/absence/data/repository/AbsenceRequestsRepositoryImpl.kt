/*
 * Turns the domain's absence-request operations into calls on AbsenceAppAPI and maps the responses
 * back into domain entities. Fetching a page copies the response data and its paging block into
 * AbsenceRequestsPage. Approving first converts the optional shift-change inputs into request
 * DTOs, wraps them with the other arguments in one AbsenceApproveRequest, sends it for the given
 * id and maps each returned updated request. The class holds no state beyond the injected API, so
 * its calls need no set order.
 */
package planday.shared.shared.absence.data.repository

import planday.shared.shared.absence.data.network.AbsenceAppAPI
import planday.shared.shared.absence.data.request.AbsenceApproveRequest
import planday.shared.shared.absence.data.request.CoverShiftsActionRequest
import planday.shared.shared.absence.data.request.CoverShiftsChangeRequest
import planday.shared.shared.absence.data.request.ExistingShiftsActionRequest
import planday.shared.shared.absence.data.request.ExistingShiftsChangeRequest
import planday.shared.shared.absence.domain.entity.AbsenceRequestsPage
import planday.shared.shared.absence.domain.entity.ApproveAbsenceRequestResult
import planday.shared.shared.absence.domain.entity.CoverShiftsAction
import planday.shared.shared.absence.domain.entity.CoverShiftsChangeInput
import planday.shared.shared.absence.domain.entity.ExistingShiftsAction
import planday.shared.shared.absence.domain.entity.ExistingShiftsChangeInput
import planday.shared.shared.absence.domain.entity.UpdatedAbsenceRequest
import planday.shared.shared.absence.domain.repository.AbsenceRequestsRepository

internal class AbsenceRequestsRepositoryImpl(
    private val absenceApi: AbsenceAppAPI,
) : AbsenceRequestsRepository {

    /**
     * The page's offset and limit come from the response's paging block, not from the argument, so
     * they show what the server returned.
     */
    override suspend fun getAbsenceRequests(offset: Int): AbsenceRequestsPage {
        val response = absenceApi.getAbsenceRequests(offset = offset)
        return AbsenceRequestsPage(
            requests = response.data,
            total = response.paging.total,
            offset = response.paging.offset,
            limit = response.paging.limit,
        )
    }

    override suspend fun approveAbsenceRequest(
        id: Long,
        costAllocationDepartmentId: Long?,
        message: String?,
        notify: Boolean,
        coverShiftsChange: CoverShiftsChangeInput?,
        existingShiftsChange: ExistingShiftsChangeInput?,
        relatedRequestIds: List<Long>,
    ): ApproveAbsenceRequestResult {
        // A null input gives a null DTO field. The when has no else branch, so adding a domain
        // action will not compile until it is mapped here.
        val coverShiftsRequest = coverShiftsChange?.let { change ->
            CoverShiftsChangeRequest(
                action = when (change.action) {
                    CoverShiftsAction.DoNotCreate -> CoverShiftsActionRequest.DoNotCreate
                    CoverShiftsAction.CreateOpen -> CoverShiftsActionRequest.CreateOpen
                },
            )
        }
        // This uses the same mapping as above. shiftTypeId is copied whatever the action is, so
        // with Delete it still passes along any value the input carries.
        val existingShiftsRequest = existingShiftsChange?.let { change ->
            ExistingShiftsChangeRequest(
                action = when (change.action) {
                    ExistingShiftsAction.Delete -> ExistingShiftsActionRequest.Delete
                    ExistingShiftsAction.ChangeShiftType -> ExistingShiftsActionRequest.ChangeShiftType
                },
                shiftTypeId = change.shiftTypeId,
            )
        }
        // relatedRequestIds is passed unchanged, so an empty list is sent as an empty list.
        val request = AbsenceApproveRequest(
            message = message,
            notify = notify,
            costAllocationDepartmentId = costAllocationDepartmentId,
            coverShiftsChange = coverShiftsRequest,
            existingShiftsChange = existingShiftsRequest,
            relatedRequestIds = relatedRequestIds,
        )
        val response = absenceApi.approveAbsenceRequest(
            absenceId = id,
            absenceApproveRequest = request,
        )
        // Each returned DTO becomes one UpdatedAbsenceRequest in the same order, keeping its id,
        // requested accounts and warnings.
        val updatedRequests = response.updatedRequests.map { dto ->
            UpdatedAbsenceRequest(
                id = dto.id,
                requestedAccounts = dto.requestedAccounts,
                warnings = dto.warnings,
            )
        }
        // The mapped list is copied into a new ArrayList before it is returned.
        return ApproveAbsenceRequestResult(
            updatedRequests = ArrayList(updatedRequests),
        )
    }

}

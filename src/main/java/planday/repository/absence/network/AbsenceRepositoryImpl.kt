/*
 * Implements the domain absence repository by forwarding each call to the Retrofit API held by an
 * AbsenceServerConnector. On the way out it turns domain arguments into request bodies. Reads
 * return the network response models unchanged, and only approval maps domain enums onto their
 * request counterparts. Every method dereferences the connector's api with !!, so that api must
 * already exist when any method runs, or a NullPointerException is thrown.
 */
package planday.repository.absence.network

import planday.domain.absence.AbsenceRepository
import planday.domain.absence.entities.ChangeShiftType
import planday.domain.absence.entities.CoverShiftsChangeAction
import planday.domain.absence.entities.CoverShiftsChangeEntity
import planday.domain.absence.entities.ExistingShiftsChangeEntity
import planday.repository.absence.network.model.AbsenceAccountDetailsResponse
import planday.repository.absence.network.model.AbsenceApproveRequest
import planday.repository.absence.network.model.AbsenceApproveRequestResponse
import planday.repository.absence.network.model.AbsenceOverviewResponse
import planday.repository.absence.network.model.AbsenceRejectRequest
import planday.repository.absence.network.model.AbsenceRequestsResponse
import planday.repository.absence.network.model.AbsenceShiftTypesResponse
import planday.repository.absence.network.model.CoverShiftsChangeRequest
import planday.repository.absence.network.model.CoverShiftsChangeRequestAction
import planday.repository.absence.network.model.ExistingShiftsChangeRequest
import planday.repository.absence.network.model.ExistingShiftsChangeRequestAction
import retrofit2.HttpException

class AbsenceRepositoryImpl(
    private val serverConnector: AbsenceServerConnector
) : AbsenceRepository {
    override suspend fun getAbsenceAccountDetails(accountId: Long, balanceDate: String?): AbsenceAccountDetailsResponse {
        return serverConnector.api!!.getAbsenceAccountDetails(accountId, balanceDate)
    }

    /**
     * offset goes out as the offset query of the requests endpoint.
     */
    override suspend fun getAbsenceRequests(offset: Long): AbsenceRequestsResponse {
        return serverConnector.api!!.getAbsenceRequests(offset)
    }

    override suspend fun getAbsenceOverview(): AbsenceOverviewResponse {
        return serverConnector.api!!.getAbsenceOverview()
    }

    /**
     * This issues the cancel PUT. A non-2xx status throws, as do transport failures.
     */
    override suspend fun cancelPendingAbsenceRequest(absenceRequestId: Long) {
        val response = serverConnector.api!!.cancelAbsenceRequest(absenceRequestId)
        // This check is needed because the cancel endpoint returns a raw Response, which Retrofit
        // does not turn into an exception by itself.
        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * The request id goes out as the requestId query of the shift types endpoint.
     */
    override suspend fun getAbsenceShiftTypes(absenceRequestId: Long): AbsenceShiftTypesResponse {
        return serverConnector.api!!.getShiftTypes(absenceRequestId)
    }

    /**
     * This sends the reject PUT with the message and the notify flag. A non-2xx status throws.
     */
    override suspend fun rejectAbsenceRequest(
        absenceRequestId: Long,
        message: String,
        shouldNotifyEmployee: Boolean
    ) {
        // The domain flag shouldNotifyEmployee travels as the body's notify field.
        val rejectRequest = AbsenceRejectRequest(
            message = message,
            notify = shouldNotifyEmployee
        )
        serverConnector.api!!.rejectAbsenceRequest(absenceRequestId, rejectRequest)
    }

    override suspend fun approveAbsenceRequest(
        absenceRequestId: Long,
        message: String,
        shouldNotifyEmployee: Boolean,
        coverShiftsChange: CoverShiftsChangeEntity?,
        existingShiftsChange: ExistingShiftsChangeEntity?,
        relatedRequestIds: List<Long>
    ): AbsenceApproveRequestResponse {
        // Null cover or existing-shift changes stay null in the body. Related ids are sent as
        // strings, so [12, 34] becomes ["12", "34"].
        val approveRequest = AbsenceApproveRequest(
            message = message,
            notify = shouldNotifyEmployee,
            coverShiftsChange = coverShiftsChange?.let {
                // Only CREATE_OPEN maps to CREATE_OPEN, and every other domain action is sent as
                // DO_NOT_CREATE.
                CoverShiftsChangeRequest(
                    action = if (it.action == CoverShiftsChangeAction.CREATE_OPEN) {
                        CoverShiftsChangeRequestAction.CREATE_OPEN
                    } else {
                        CoverShiftsChangeRequestAction.DO_NOT_CREATE
                    }
                )
            },
            existingShiftsChange = existingShiftsChange?.let {
                // Only CHANGE_SHIFT_TYPE maps to CHANGE_SHIFT_TYPE, and any other action is sent
                // as DELETE. In both cases shiftTypeId is copied through unchanged.
                ExistingShiftsChangeRequest(
                    action = if (it.action == ChangeShiftType.CHANGE_SHIFT_TYPE) {
                        ExistingShiftsChangeRequestAction.CHANGE_SHIFT_TYPE
                    } else {
                        ExistingShiftsChangeRequestAction.DELETE
                    },
                    shiftTypeId = it.shiftTypeId
                )
            },
            relatedRequestIds = relatedRequestIds.map { it.toString() }
        )
        // The approve response is returned to the caller without mapping.
        return serverConnector.api!!.approveAbsenceRequest(absenceRequestId, approveRequest)
    }
}

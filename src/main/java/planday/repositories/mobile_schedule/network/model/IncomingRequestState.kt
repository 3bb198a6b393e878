/*
 * Maps the two approval-stage strings used on the wire onto enum constants during kotlinx
 * decoding.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IncomingRequestState {
    @SerialName("pendingEmployeeApproval")
    PENDING_EMPLOYEE_APPROVAL,

    @SerialName("pendingAdminApproval")
    PENDING_ADMIN_APPROVAL,
}

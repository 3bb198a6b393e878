/*
 * Decodes a swap candidate employee and their shift count from JSON and exposes them as the
 * domain's swap transaction employee.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable
import planday.domain.shiftrequests.entities.SwapTransactionEmployeeEntity

@Serializable
data class SwapTransactionEmployeeResponse(
    override val employeeId: Long,
    override val fullName: String,
    override val shiftsAmount: Int,
    override val avatarUrl: String?,
    val initials: String,
): SwapTransactionEmployeeEntity {

    /**
     * The domain id mirrors the decoded employeeId.
     */
    override val id: Long
        get() = employeeId

    override val email: String
        get() = initials
}

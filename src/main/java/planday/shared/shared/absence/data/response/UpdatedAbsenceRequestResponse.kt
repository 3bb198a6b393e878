package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable

/**
 * Represents an absence request info received when requesting for an update.
 */
@Serializable
public data class UpdatedAbsenceRequestResponse(
    val id: Long,
    val requestedAccounts: List<RequestedAccountResponse>,
    val warnings: List<WarningResponse>
)

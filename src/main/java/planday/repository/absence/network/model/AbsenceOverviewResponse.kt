/*
 * Decodes the absence overview JSON into lists of accounts, pending requests and actioned
 * requests, and implements AbsenceOverviewEntity so the response itself can be passed on as the
 * domain entity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceOverviewEntity

/**
 * The JSON key "accounts" fills absenceAccountEntities.
 */
@Serializable
data class AbsenceOverviewResponse(
    @SerialName("accounts")
    override val absenceAccountEntities: List<AccountResponse>,
    override val pendingRequests: List<AbsenceRequestResponse>,
    override val actionedRequests: List<AbsenceRequestResponse>
) : AbsenceOverviewEntity

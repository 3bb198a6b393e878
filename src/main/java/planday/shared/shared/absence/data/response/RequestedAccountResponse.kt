/*
 * Holds one requested account's id, name, cost and expected balance as serializable data behind
 * the AbsenceRequestedAccount domain type.
 */
package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable

import planday.shared.shared.absence.domain.entity.AbsenceRequestedAccount

/**
 * The properties override the domain type's members, so callers can use this response without
 * mapping it.
 */
@Serializable
public data class RequestedAccountResponse(
    override val id: Long,
    override val name: String,
    override val cost: UnitValueResponse,
    override val expectedBalance: ExpectedBalanceResponse
) : AbsenceRequestedAccount

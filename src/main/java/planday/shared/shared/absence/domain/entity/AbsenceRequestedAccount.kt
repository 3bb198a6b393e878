/*
 * Domain contract for a requested account: id, name, and expected balance and cost typed as
 * response classes.
 */
package planday.shared.shared.absence.domain.entity

import planday.shared.shared.absence.data.response.ExpectedBalanceResponse
import planday.shared.shared.absence.data.response.UnitValueResponse

interface AbsenceRequestedAccount {
    val name: String
    val expectedBalance: ExpectedBalanceResponse
    val cost: UnitValueResponse
    val id: Long
}

package planday.domain.absence.entities

import planday.repository.absence.network.model.AccountBalanceActivityResponse
import planday.repository.absence.network.model.AccountDetailsResponse
import java.time.LocalDate

/**
 * One absence account's details as of earnedToDate, with its balance activity.
 */
interface AbsenceAccountDetailsEntity {
    val accountDetails: AccountDetailsResponse?
    val earnedToDate: LocalDate?
    val allowBalanceEstimation: Boolean
    val accountBalanceActivity: List<AccountBalanceActivityResponse>
}

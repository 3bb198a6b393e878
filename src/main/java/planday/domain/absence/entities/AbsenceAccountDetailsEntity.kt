package planday.domain.absence.entities

import planday.repository.absence.network.model.AccountDetailsResponse
import java.time.LocalDate

/**
 * hasDetails() is separate from accountDetails, which may still be null.
 */
interface AbsenceAccountDetailsEntity {
    fun hasDetails(): Boolean
    val accountDetails: AccountDetailsResponse?
    val balanceList: List<String?>?
    val earnedToDate: LocalDate?
}

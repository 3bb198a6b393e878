package planday.shared.shared.account.domain.usecase

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.domain.error.AccountError
import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * UseCase for adding an account and selecting it.
 * New accounts are only added while the account limit has not been reached.
 */
class AddAndSelectAccountUseCase : KoinComponent {
    private val repository: AccountRepository by inject()

    @OptIn(ExperimentalTime::class)
    suspend fun execute(
        accountName: String,
        portalId: Int? = null,
        employeeId: Int? = null,
        portalUrl: String?,
        employeeName: String? = null,
        portalName: String? = null
    ) {
        val existingAccount = repository.getAccount(accountName)
        // Only accounts that are not stored yet count against the limit
        if (existingAccount == null) {
            val count = repository.getAccountCount()
            // Limit is 1000; names already stored skip it.
            if (count >= 1000) {
                throw AccountError.Validation.MaxAccountsReached()
            }
        }
        val account = Account.create(accountName, portalId, employeeId, portalUrl ?: "", employeeName, portalName)
        // Stamps the login time in epoch seconds and clears isLoggedOut, so re-adding a known
        // account also reactivates it.
        val updated = account.copy(
            lastLoginTimestamp = Clock.System.now().epochSeconds,
        )
        repository.addAccount(updated)
        // Saving comes before selecting, so the selected ID always refers to an account that has
        // already been stored.
        repository.setCurrentAccount(updated.accountID)
    }
}

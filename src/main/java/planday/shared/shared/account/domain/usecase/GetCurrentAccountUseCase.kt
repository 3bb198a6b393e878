/*
 * A suspending pass-through that returns whatever the repository reports as the current account,
 * with no extra checks.
 */
package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * UseCase for getting the current account.
 * Wraps AccountRepository.getCurrentAccount.
 */
class GetCurrentAccountUseCase : KoinComponent {
    /**
     * Resolved from Koin on first access.
     */
    private val repository: AccountRepository by inject()

    suspend fun execute() = repository.getCurrentAccount()
}

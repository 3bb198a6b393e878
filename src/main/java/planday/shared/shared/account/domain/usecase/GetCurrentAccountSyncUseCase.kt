package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * UseCase for getting the current account synchronously.
 */
class GetCurrentAccountSyncUseCase : KoinComponent {
    /**
     * Koin resolves this lazily, so it must be registered before first use.
     */
    private val repository: AccountRepository by inject()
}

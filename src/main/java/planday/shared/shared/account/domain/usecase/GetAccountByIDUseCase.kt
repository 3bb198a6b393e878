package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * UseCase for fetching an account by its ID.
 */
internal class GetAccountByIDUseCase : KoinComponent {
    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    private val repository: AccountRepository by inject()
}

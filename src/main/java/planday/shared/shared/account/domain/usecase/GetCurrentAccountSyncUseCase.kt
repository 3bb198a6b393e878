package planday.shared.shared.account.domain.usecase

import kotlinx.coroutines.runBlocking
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
    val accountRepository: Lazy<AccountRepository> = inject()

    /** The current account's id, read without suspending (blocks until the repository answers). */
    fun execute(): String? = runBlocking { accountRepository.value.getCurrentAccountId() }
}

/*
 * Reports whether a token is stored for the current account, looking up the account id in
 * key-value storage and then that account's token. A missing id, a missing token or any exception
 * yields false.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.general.data.KeyValueStorage

class HasTokenAvailableUseCase : KoinComponent {
    private val authTokenStorageRepository: AuthTokenStorageRepository by inject()
    private val keyValueStorage: KeyValueStorage by inject()

    suspend fun execute(): Boolean =
        try {
            val accountId = keyValueStorage.getValue("current_account_id") ?: return false
            authTokenStorageRepository.getToken(accountId) != null
        } catch (exception: Exception) {
            false
        }

    /**
     * Injected fields resolve from the global Koin context, which must be started before first
     * use.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}

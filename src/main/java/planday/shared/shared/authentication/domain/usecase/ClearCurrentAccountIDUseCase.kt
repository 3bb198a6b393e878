package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.general.data.KeyValueStorage

class ClearCurrentAccountIDUseCase: KoinComponent {
    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    private val keyValueStorage: KeyValueStorage by inject()

    /**
     * Forgets which account is current by removing the stored "current_account_id".
     */
    operator fun invoke() {
        keyValueStorage.removeValue("current_account_id")
    }
}

/*
 * Gives a token-deletion use case access to token storage and key-value storage, both obtained
 * from Koin.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.general.data.KeyValueStorage

/**
 * Use case for deleting tokens
 */
class DeleteTokenUseCase: KoinComponent {
    /**
     * Koin resolves this dependency on first access, not when the use case is constructed.
     */
    private val tokenStorageRepository: AuthTokenStorageRepository by inject()
    private val keyValueStorage: KeyValueStorage by inject()
}

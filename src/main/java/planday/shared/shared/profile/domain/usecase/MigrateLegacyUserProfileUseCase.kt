/*
 * Exposes a legacy profile import as a callable object: invoke suspends while the Koin-injected
 * ProfileRepository imports the account's JSON, and returns the repository's result.
 */
package planday.shared.shared.profile.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.profile.domain.repository.ProfileRepository

class MigrateLegacyUserProfileUseCase : KoinComponent {
    private val repository: ProfileRepository by inject()

    suspend operator fun invoke(accountId: String, profileJson: String) =
        repository.importLegacyProfile(accountId, profileJson)
}

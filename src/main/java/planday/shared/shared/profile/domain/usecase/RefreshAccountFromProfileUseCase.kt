/*
 * Fetches the current user profile and saves it as the account stored under the given id, merging
 * it with any record already there. Both repositories come lazily from Koin, so Koin must be
 * started before execute runs. The profile supplies the user id, the portal id and, when present,
 * the names. The existing record fills in missing names and keeps its portal URL, last login time
 * and selection.
 */
package planday.shared.shared.profile.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.domain.entity.AccountEntity
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.profile.domain.entity.UserProfileEntity
import planday.shared.shared.profile.domain.repository.ProfileRepository

class RefreshAccountFromProfileUseCase: KoinComponent {
    private val profileRepository: ProfileRepository by inject()
    private val accountRepository: AccountRepository by inject()

    suspend fun execute(accountId: String, userId: String): UserProfileEntity {
        val profile = profileRepository.fetchProfile()
        val existing: AccountEntity? = accountRepository.getAccount(accountId)
        // Join first and last name when both are present, otherwise use whichever one exists
        val displayName: String? = if (profile.personalDetails.firstName != null && profile.personalDetails.lastName != null) {
            profile.personalDetails.firstName + " " + profile.personalDetails.lastName
        } else profile.personalDetails.firstName ?: profile.personalDetails.lastName
        // Falls back to the stored name only when the profile has neither name. For example, with
        // no first or last name and an existing name "Bo", the result is "Bo".
        val name = displayName ?: existing?.name
        // Missing values become "" or false, so portal URL, portal name, full name and selection
        // are never null. Portal name falls back to the existing account's displayName.
        val account = Account(
            accountID = accountId,
            userID = profile.personalDetails.id,
            portalID = profile.portal.id,
            portalURL = existing?.portalURL ?: "",
            portalName = profile.portal.name ?: existing?.displayName ?: "",
            userFullName = name ?: "",
            lastLoginTimestamp = existing?.lastLoginTimestamp,
            isSelected = existing?.isSelected ?: false
        )
        // Saved whether or not an account already existed for accountId.
        accountRepository.addAccount(account)
        return profile
    }
}

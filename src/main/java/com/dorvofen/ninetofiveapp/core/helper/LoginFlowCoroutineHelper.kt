package com.dorvofen.ninetofiveapp.core.helper

import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.entity.AccountEntity
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.profile.domain.entity.UserProfileEntity
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase

/**
 * Coroutine helper for login flow operations.
 * Extends Koin-managed KoinComponent to ensure use cases are provided by the DI container.
 */
class LoginFlowCoroutineHelper : KoinComponent {
	
	/**
	 * The use cases are resolved lazily on first access, so they must be registered in Koin before
	 * this runs, not when the helper is built.
	 */
	private val refreshAccountUseCase: RefreshAccountFromProfileUseCase by inject()
	private val getCurrentAccountUseCase: GetCurrentAccountUseCase by inject()
	private val accessControlNetworkHelper: AccessControlNetworkHelper by inject()
	
	/**
	 * Fetch profile and configuration during the login flow in a coroutine context.
	 * Always syncs profile and configuration to ensure they're in sync.
	 *
	 * @throws IllegalStateException if no current Account is available when needed
	 */
	fun fetchProfileAndConfiguration(): Single<UserProfileEntity> = rxSingle(context = Dispatchers.IO) {
		// Fetch and sync profile - always update to ensure consistency
		val currentAccount: AccountEntity =
			getCurrentAccountUseCase.execute()
			?: error("No current account found while fetching profile and configuration during login flow. User may need to re-authenticate.")
		// The profile refresh runs first. If it fails, the Single errors and the access-control
		// refresh is skipped.
		val profile = refreshAccountUseCase.execute(currentAccount.accountKey, currentAccount.portalURL.orEmpty())

		// Fetch configuration using AccessControlNetworkHelper - always update to ensure consistency
		accessControlNetworkHelper.getConfigurationEmployeeInfo(isThrowException = true)
		// The profile is emitted only after the forced access-control refresh returns. A failure
		// there still errors the Single, even though the profile was already refreshed.
		profile
	}
}

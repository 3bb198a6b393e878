/*
 * Exposes the user info fetch from the injected AuthRepository as a use case, passing its result
 * and any exception straight through to the caller.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.authentication.domain.entity.AuthUserInfoEntity
import planday.shared.shared.authentication.domain.repository.AuthRepository

class GetAuthUserInfoUseCase: KoinComponent  {

    private val authRepository: AuthRepository by inject()

    suspend fun getAuthUserInfo(): AuthUserInfoEntity = authRepository.getUserInfo()
}

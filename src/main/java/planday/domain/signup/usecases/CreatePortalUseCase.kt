package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository

/**
 * Built on SignupAppRepository, the same repository as the other signup form use cases.
 */
class CreatePortalUseCase(private val signupAppRepository: SignupAppRepository)

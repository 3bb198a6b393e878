package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository

/**
 * Depends on SignupAppRepository, not the SignupRepository used by the staging use cases.
 */
class CheckUsedEmailUseCase(private val signupRepository: SignupAppRepository)

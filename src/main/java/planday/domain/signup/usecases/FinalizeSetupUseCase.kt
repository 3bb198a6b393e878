package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository

/**
 * Uses SignupAppRepository; the staging flag lives in SignupRepository instead.
 */
class FinalizeSetupUseCase(private val signupAppRepository: SignupAppRepository)

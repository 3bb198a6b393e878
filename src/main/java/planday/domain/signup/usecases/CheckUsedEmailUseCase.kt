package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository

/**
 * Depends on SignupAppRepository, not the SignupRepository used by the staging use cases.
 */
class CheckUsedEmailUseCase(private val signupRepository: SignupAppRepository) {
    /**
     * True when the email can still be used for a new account; false when the server answers that
     * it is already in use. Other failures are thrown.
     */
    suspend operator fun invoke(email: String): Boolean = signupRepository.validateEmail(email)
}

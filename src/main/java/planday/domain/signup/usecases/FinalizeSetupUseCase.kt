package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository
import planday.domain.signup.model.FinalizeSetupEntity
import planday.domain.signup.model.FinalizeSetupRequestEntity

/**
 * Uses SignupAppRepository; the staging flag lives in SignupRepository instead.
 */
class FinalizeSetupUseCase(private val signupAppRepository: SignupAppRepository) {
    /**
     * Finishes the sign-up; the answer holds the new account's tokens and portal url. No answer is
     * an error.
     */
    suspend fun finalizeSetup(request: FinalizeSetupRequestEntity): FinalizeSetupEntity =
        signupAppRepository.finalizeSetup(request) as? FinalizeSetupEntity
            ?: error("The sign-up could not be finalized")
}

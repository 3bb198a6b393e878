/*
 * Stores the sign-up staging flag through the repository, passing the given value on unchanged.
 */
package planday.domain.signup.usecases

import planday.domain.signup.SignupRepository

class SetSignUpStagingUseCase(private val signupRepository: SignupRepository) {
    fun execute(isStaging: Boolean) {
        signupRepository.setSignUpStaging(isStaging)
    }
}

/*
 * Reads the sign-up staging flag from the repository; both calls return the same value.
 */
package planday.domain.signup.usecases

import planday.domain.signup.SignupRepository

class IsSignUpStagingUseCase(private val signupRepository: SignupRepository) {
    operator fun invoke(): Boolean = signupRepository.isSignUpStaging()

    fun isSignUpStaging(): Boolean = invoke()
}

package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository
import planday.domain.signup.model.SignUpFormEntity

/**
 * Reads through SignupAppRepository, the same source as the other signup form use cases.
 */
class GetSignUpFormInformationUseCase(private val signupRepository: SignupAppRepository) {
    /**
     * The countries, business types and languages the sign-up form offers.
     */
    operator fun invoke(): SignUpFormEntity = signupRepository.getSignUpForm()
}

package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository

/**
 * Reads through SignupAppRepository, the same source as the other signup form use cases.
 */
class GetSignUpFormInformationUseCase(private val signupRepository: SignupAppRepository)

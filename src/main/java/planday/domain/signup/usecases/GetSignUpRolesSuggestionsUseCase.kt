package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository

/**
 * Suggestions come through SignupAppRepository, unlike the staging flag in SignupRepository.
 */
class GetSignUpRolesSuggestionsUseCase(private val signupRepository: SignupAppRepository)

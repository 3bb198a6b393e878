package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository
import planday.domain.signup.model.SignUpTeamRolesEntity

/**
 * Suggestions come through SignupAppRepository, unlike the staging flag in SignupRepository.
 */
class GetSignUpRolesSuggestionsUseCase(private val signupRepository: SignupAppRepository) {
    /**
     * The default role and the suggested roles for a business of this industry.
     */
    fun getSuggestedRoles(industry: String): SignUpTeamRolesEntity = signupRepository.getTeamRole(industry)
}

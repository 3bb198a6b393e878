package planday.domain.survey.usecases

import planday.domain.survey.ConsentManagementRepository

/**
 * Depends on ConsentManagementRepository, not the survey preferences repository.
 */
class SignUpForSurveyUseCase(
    private val repository: ConsentManagementRepository,
) {
    /** Posts the user's consent to take part in the feedback survey. */
    suspend operator fun invoke() = repository.postConsent()
}

/*
 * Records the More survey banner as dismissed by passing the request to the survey preferences
 * repository.
 */
package planday.domain.survey.usecases

import planday.domain.survey.SurveyPreferencesStateRepository

class SetIsMoreSurveyBannerDismissedUseCase(
    private val repository: SurveyPreferencesStateRepository,
) {
    operator fun invoke() = repository.setMoreSurveyBannerDismissed()
}

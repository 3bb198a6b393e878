/*
 * Reports the More survey banner's dismissed flag by asking the survey preferences repository on
 * every call.
 */
package planday.domain.survey.usecases

import planday.domain.survey.SurveyPreferencesStateRepository

class IsMoreSurveyBannerDismissedUseCase(
    private val repository: SurveyPreferencesStateRepository,
) {
    fun isDismissed(): Boolean = repository.isMoreSurveyBannerDismissed()
}

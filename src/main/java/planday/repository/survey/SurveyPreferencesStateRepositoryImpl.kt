/*
 * Adapts SurveyPrefCache to the domain repository interface. Reads return the stored flag.
 */
package planday.repository.survey

import planday.domain.survey.SurveyPreferencesStateRepository

internal class SurveyPreferencesStateRepositoryImpl(
    private val cache: SurveyPrefCache
) : SurveyPreferencesStateRepository {

    override fun isMoreSurveyBannerDismissed(): Boolean {
        return cache.isMoreSurveyBannerDismissed
    }

    /**
     * The flag can only be set to true here; no method clears it.
     */
    override fun setMoreSurveyBannerDismissed() {
        cache.isMoreSurveyBannerDismissed = true
    }
}

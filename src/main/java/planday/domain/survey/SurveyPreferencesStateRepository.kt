/*
 * Reads the more-survey banner dismissed flag; the setter takes no argument and can only mark it
 * dismissed.
 */
package planday.domain.survey

interface SurveyPreferencesStateRepository {
    fun isMoreSurveyBannerDismissed(): Boolean
    fun setMoreSurveyBannerDismissed()
}

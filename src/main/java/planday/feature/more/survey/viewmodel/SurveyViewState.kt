/*
 * Immutable survey screen state, which SurveyViewModel replaces through copy calls.
 */
package planday.feature.more.survey.viewmodel

data class SurveyViewState(
    val isSignUpLoading: Boolean,
    val showSurveyBanner: Boolean,
    val isPrivacyPolicyAgreedTo: Boolean,
)

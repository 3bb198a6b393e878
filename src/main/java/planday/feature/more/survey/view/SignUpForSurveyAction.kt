/*
 * Click handler that forwards straight to the view model's onSignUpForSurveyClicked, with no logic
 * of its own.
 */
package planday.feature.more.survey.view

import planday.feature.more.survey.viewmodel.SurveyViewModel

internal class SignUpForSurveyAction(private val viewModel: SurveyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onSignUpForSurveyClicked()
    }
}

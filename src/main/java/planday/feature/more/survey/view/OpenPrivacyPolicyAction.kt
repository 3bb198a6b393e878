/*
 * When invoked, passes a fixed privacy policy URL to the view model's link-opening use case.
 */
package planday.feature.more.survey.view

import planday.feature.more.survey.viewmodel.SurveyViewModel

internal class OpenPrivacyPolicyAction(private val viewModel: SurveyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.goToLinkUseCase.openLink("https://www.company.example/legal/privacy-policy/")
    }
}

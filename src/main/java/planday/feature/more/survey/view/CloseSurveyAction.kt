/*
 * When invoked, navigates back through the view model's goBackWithData use case, passing false as
 * the result.
 */
package planday.feature.more.survey.view

import planday.feature.more.survey.viewmodel.SurveyViewModel

internal class CloseSurveyAction(private val viewModel: SurveyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.goBackWithDataUseCase.goBackWithData(false)
    }
}

package planday.feature.more.survey.view

import planday.feature.more.survey.viewmodel.SurveyViewModel

internal class PrivacyPolicyCheckedListener(private val viewModel: SurveyViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Copies the current state so only isPrivacyPolicyAgreedTo takes the checkbox value.
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(
            isPrivacyPolicyAgreedTo = isChecked,
        )
    }
}

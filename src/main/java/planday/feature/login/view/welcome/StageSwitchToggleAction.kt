package planday.feature.login.view.welcome

import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel

/** Stores the staging flag and mirrors it in the view state. */
internal class StageSwitchToggleAction(
    private val receiver: WelcomeScreenViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Stored before the view state changes, so a throw here leaves the switch as it was.
        receiver.setSignUpStagingUseCase.execute(isChecked)
        with(receiver) {
            mutableState.value = state.value.copy(isStaging = isChecked)
        }
    }
}

package planday.feature.login.view.welcome

import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel

/** Stores the LeakCanary flag and mirrors it in the view state. */
internal class LeakCanarySwitchToggleAction(
    private val receiver: WelcomeScreenViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        receiver.setLeakCanaryEnabledUseCase.execute(isChecked)
        with(receiver) {
            // copy keeps every other field of the current state and replaces only
            // isLeakCanaryEnabled.
            mutableState.value = state.value.copy(isLeakCanaryEnabled = isChecked)
        }
    }
}

/*
 * Holds the welcome screen's state and turns its clicks and switch changes into navigation or
 * settings updates. The staging and leak detection flags are read from their use cases once, when
 * the view model is built, and seed the state exposed through the HasViewState delegate. The two
 * switches and the sign-up click hand this view model to a new action object on every call, which
 * does the work. The login click calls the email login use case directly.
 */
package planday.feature.login.viewmodel.welcome

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.domain.general.usecases.IsLeakCanaryEnabledUseCase
import planday.domain.general.usecases.SetLeakCanaryEnabledUseCase
import planday.domain.signup.usecases.IsSignUpStagingUseCase
import planday.domain.signup.usecases.SetSignUpStagingUseCase
import planday.feature.login.usecases.GoToEmailLoginUseCase
import planday.feature.login.usecases.GoToSignUpScreenUseCase
import planday.feature.login.view.welcome.LeakCanarySwitchToggleAction
import planday.feature.login.view.welcome.SignUpNavigationAction
import planday.feature.login.view.welcome.StageSwitchToggleAction

class WelcomeScreenViewModel(
    val config: Int,
    val goToEmailLoginUseCase: GoToEmailLoginUseCase,
    val goToSignUpScreenUseCase: GoToSignUpScreenUseCase,
    val setSignUpStagingUseCase: SetSignUpStagingUseCase,
    isSignUpStagingUseCase: IsSignUpStagingUseCase,
    val setLeakCanaryEnabledUseCase: SetLeakCanaryEnabledUseCase,
    isLeakCanaryEnabledUseCase: IsLeakCanaryEnabledUseCase
) : ViewModel(),
    HasViewState<WelcomeScreenViewState> by HasViewStateImpl(
        WelcomeScreenViewState(
            isStaging = isSignUpStagingUseCase.isSignUpStaging(),
            isLeakCanaryEnabled = isLeakCanaryEnabledUseCase.isLeakCanaryEnabled()
        )
    ) {

    /**
     * A fresh action is built on each toggle, so no state is carried in the action between calls.
     */
    fun setSignUpStaging(isChecked: Boolean) = StageSwitchToggleAction(this).invoke(isChecked)

    fun toggleLeakCanary(isChecked: Boolean) = LeakCanarySwitchToggleAction(this).invoke(isChecked)

    fun onSignUpClicked() = SignUpNavigationAction(this).invoke()

    /**
     * Opens the email login. Finding a portal from there closes both the portal URL and the email
     * screens, which brings the user back here.
     */
    fun onLoginClicked(portalUrlFragmentResultListener: PortalUrlFragmentResultListener) {
        goToEmailLoginUseCase.openEmailLogin(portalUrlFragmentResultListener, 2)
    }
}

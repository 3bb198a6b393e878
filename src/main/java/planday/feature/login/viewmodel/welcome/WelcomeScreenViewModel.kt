package planday.feature.login.viewmodel.welcome

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.general.usecases.IsLeakCanaryEnabledUseCase
import planday.domain.general.usecases.SetLeakCanaryEnabledUseCase
import planday.domain.signup.usecases.IsSignUpStagingUseCase
import planday.domain.signup.usecases.SetSignUpStagingUseCase
import planday.feature.login.usecases.GoToEmailLoginUseCase
import planday.feature.login.usecases.GoToSignUpScreenUseCase

/**
 * Both flags are read once, when the view model is built, to seed the initial view state. Nothing
 * in this class reads them again.
 */
class WelcomeScreenViewModel(
    val config: Int,
    private val goToEmailLoginUseCase: GoToEmailLoginUseCase,
    private val goToSignUpScreenUseCase: GoToSignUpScreenUseCase,
    private val setSignUpStagingUseCase: SetSignUpStagingUseCase,
    isSignUpStagingUseCase: IsSignUpStagingUseCase,
    private val setLeakCanaryEnabledUseCase: SetLeakCanaryEnabledUseCase,
    isLeakCanaryEnabledUseCase: IsLeakCanaryEnabledUseCase
) : ViewModel(),
    HasViewState<WelcomeScreenViewState> by HasViewStateImpl(
        WelcomeScreenViewState(
            isStaging = isSignUpStagingUseCase.isSignUpStaging(),
            isLeakCanaryEnabled = isLeakCanaryEnabledUseCase.isLeakCanaryEnabled()
        )
    )

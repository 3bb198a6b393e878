/*
 * Handles the sign-up back press: it logs an analytics event for the step being left, then either
 * leaves the flow or moves the view state one step back. It writes the view model's mutable state
 * holder directly, so the step and the bar flags change in a single assignment. On STEP_1_0 it
 * hands navigation to goBackUseCase instead of changing state. On STEP_3_0 it only logs and leaves
 * the state as it is.
 */
package planday.feature.login.view.signup

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpViewModel

internal class SignUpBackAction(
    private val receiver: SignUpViewModel,
) : () -> Unit {
    override fun invoke() {
        val currentViewState =
            receiver.viewStateHolder.mutableState
        val logFirebaseAnalyticsEventUseCase =
            receiver.logFirebaseAnalyticsEventUseCase

        // The when covers every SignUpScreenStep, so any new step must be handled here. STEP_4_0,
        // STEP_1_0 and FINAL log nothing.
        when (currentViewState.value.currentStep) {
            SignUpScreenStep.STEP_4_0, SignUpScreenStep.STEP_1_0, SignUpScreenStep.FINAL -> Unit
            SignUpScreenStep.STEP_2_2 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupBusinessSizeBackButtonTapped.event,
                )
            SignUpScreenStep.STEP_3_0 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupCreateRoleBackButtonTapped.event,
                )
            SignUpScreenStep.STEP_3_1 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupCreateEmployeeBackButtonTapped.event,
                )
            SignUpScreenStep.STEP_1_1 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupPhoneAndLanguageBackButtonTapped.event,
                )
            SignUpScreenStep.STEP_2_1 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupBusinessNameBackButtonTapped.event,
                )
        }

        // On the first step, goBack(1) pops one screen and the view state is left untouched.
        if (currentViewState.value.currentStep == SignUpScreenStep.STEP_1_0) {
            receiver.goBackUseCase.goBack(1)
        } else if (currentViewState.value.currentStep != SignUpScreenStep.STEP_3_0) {
            // All flags are computed from the step before the move. For example, leaving STEP_3_1
            // for STEP_3_0 hides the bottom bar, and leaving STEP_1_1 for STEP_1_0 hides the
            // top-bar back. The Next label is always reset to R.string.Next.
            currentViewState.value =
                currentViewState.value.copy(
                    currentStep =
                        when (currentViewState.value.currentStep) {
                            // From the Next side, STEP_4_0 follows STEP_3_1, so going back from
                            // STEP_4_0 returns to the employees step.
                            SignUpScreenStep.STEP_4_0 -> SignUpScreenStep.STEP_3_1
                            SignUpScreenStep.STEP_2_2 -> SignUpScreenStep.STEP_2_1
                            SignUpScreenStep.STEP_1_0, SignUpScreenStep.STEP_1_1 -> SignUpScreenStep.STEP_1_0
                            SignUpScreenStep.STEP_3_0 -> SignUpScreenStep.STEP_2_2
                            SignUpScreenStep.STEP_3_1 -> SignUpScreenStep.STEP_3_0
                            // Going back from FINAL reopens STEP_4_0.
                            SignUpScreenStep.FINAL -> SignUpScreenStep.STEP_4_0
                            SignUpScreenStep.STEP_2_1 -> SignUpScreenStep.STEP_1_1
                        },
                    isBottomBarVisible = currentViewState.value.currentStep != SignUpScreenStep.STEP_3_1,
                    isBackButtonEnabled = true,
                    isTopBarBackVisible = currentViewState.value.currentStep != SignUpScreenStep.STEP_1_1,
                    stepNextButtonLabel = R.string.Next,
                )
        }
    }
}

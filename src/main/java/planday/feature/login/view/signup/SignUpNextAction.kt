/*
 * Handles the Next button: it logs an analytics event for the step being left, then advances the
 * flow. STEP_4_0 moves to the following step, hides the top-bar back and starts finalizeSetup.
 * STEP_2_2 calls createPortal and does not change the step here. Every other step moves to
 * receiver.nextStep. Before STEP_3_1 is entered, each employee's roles are pruned to those still
 * defined on STEP_3_0. Only after that are the step, bottom-bar visibility, Next enablement and
 * button label set.
 */
package planday.feature.login.view.signup

import planday.feature.login.viewmodel.signup.finalizeSetup
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.entities.ConversionEvents
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.login.viewmodel.signup.SignUpViewModel

internal class SignUpNextAction(
    private val receiver: SignUpViewModel,
) : () -> Unit {
    override fun invoke() {
        val currentViewState =
            receiver.viewStateHolder.mutableState
        val logFirebaseAnalyticsEventUseCase =
            receiver.logFirebaseAnalyticsEventUseCase

        // STEP_4_0 logs a conversion event through the AppsFlyer use case, and the other logging
        // steps use the Firebase use case. STEP_1_0 and FINAL log nothing.
        when (currentViewState.value.currentStep) {
            SignUpScreenStep.STEP_4_0 ->
                receiver.logAppsFlyerAnalyticsEventUseCase.logEvent(ConversionEvents.TrialSignup.FinishSignupCompleted)
            SignUpScreenStep.STEP_2_2 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupBusinessSizeNextButtonTapped.event,
                )
            SignUpScreenStep.STEP_1_0, SignUpScreenStep.FINAL -> Unit
            SignUpScreenStep.STEP_3_0 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupCreateRoleNextButtonTapped.event,
                )
            SignUpScreenStep.STEP_3_1 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupCreateEmployeeNextButtonTapped.event,
                )
            SignUpScreenStep.STEP_1_1 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupPhoneAndLanguageNextButtonTapped.event,
                )
            SignUpScreenStep.STEP_2_1 ->
                logFirebaseAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.TrialSignup.TrialSignupBusinessNameNextButtonTapped.event,
                )
        }

        when (currentViewState.value.currentStep) {
            SignUpScreenStep.STEP_4_0 -> {
                // The step is advanced and the top-bar back hidden before finalizeSetup is called,
                // so whatever that call reads or writes already sees the next step.
                currentViewState.value =
                    currentViewState.value.copy(
                        isTopBarBackVisible = false,
                        currentStep = receiver.nextStep(currentViewState.value.currentStep),
                    )
                receiver.finalizeSetup()
            }
            // No step change is made for STEP_2_2 here; moving on is left to what createPortal
            // does.
            SignUpScreenStep.STEP_2_2 -> receiver.createPortal()
            else -> {
                val nextStep = receiver.nextStep(currentViewState.value.currentStep)
                // Pruning runs only when the next step is the employees step. For example, an
                // employee with roles {"Chef", "Waiter"} keeps only {"Waiter"} once "Chef" has
                // been removed from the STEP_3_0 role list.
                if (nextStep == SignUpScreenStep.STEP_3_1) {
                    // Both casts need the form map to hold these exact view state types under
                    // STEP_3_1 and STEP_3_0; otherwise they throw.
                    val teamEmployeesViewState =
                        currentViewState.value.form[SignUpScreenStep.STEP_3_1]
                            as SignUpScreenViewState.SignUpTeamEmployeesViewState
                    val currentStepViewState =
                        currentViewState.value.form[SignUpScreenStep.STEP_3_0]
                            as SignUpScreenViewState.SignUpTeamRolesViewState
                    // Employees keep only roles that still exist in the role list
                    val filteredEmployees =
                        teamEmployeesViewState.employees.map { employee ->
                            employee.copy(roles = employee.roles.filter { currentStepViewState.roles.contains(it) }.toSet())
                        }
                    // The pruned form is written back first, so the copy at the end starts from it
                    // and does not restore the old roles.
                    teamEmployeesViewState.copy(employees = filteredEmployees).also {
                        currentViewState.value = currentViewState.value.copy(
                            form =
                                currentViewState.value.withStepViewState(
                                    SignUpScreenStep.STEP_3_1,
                                    it,
                                ),
                        )
                    }
                }

                // The copy's arguments are evaluated before the assignment, so isStepComplete()
                // runs while currentStep still holds the step being left. The bottom bar is hidden
                // only when the next step is STEP_3_0.
                currentViewState.value =
                    currentViewState.value.copy(
                        currentStep = nextStep,
                        isBottomBarVisible = nextStep != SignUpScreenStep.STEP_3_0,
                        isNextButtonEnabled = receiver.isStepComplete(),
                        stepNextButtonLabel =
                            when (nextStep) {
                                // STEP_2_2 shows the create-account label and STEP_4_0 shows the
                                // finish-setup label; every other step shows Next.
                                SignUpScreenStep.STEP_2_2 -> R.string.SignUp_CreateAccountCTALabel
                                SignUpScreenStep.STEP_4_0 -> R.string.SignUp_FinishSetup
                                else -> R.string.Next
                            },
                    )
            }
        }
    }
}

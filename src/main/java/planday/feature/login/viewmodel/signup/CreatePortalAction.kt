/*
 * Creates a portal from the answers in the earlier sign-up steps, then loads role suggestions and
 * moves the form on one step. Step answers are read from the view model's state holder and sent as
 * one creation request. If that request fails, loading is cleared and the error dialog is shown.
 * If it succeeds, the state is read again, roles are fetched for the chosen business type, the
 * team steps are seeded, and one new state is written with the next step and the signup request
 * id.
 */
package planday.feature.login.viewmodel.signup

import androidx.collection.ArrayMap
import planday.domain.signup.model.PortalCreationRequestEntity
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpPhoneAndLanguageViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpTeamEmployeesViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpTeamRolesViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpUserDetailsViewState
import planday.util.logger.TLog

/**
 * Holds only the view model, and is called like a function through invoke.
 */
internal class CreatePortalAction(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        val currentState = viewModel.viewStateHolder.state
        val mutableState = viewModel.viewStateHolder.mutableState

        // Only the portal creation itself is turned into the error dialog
        val createPortalResponse = try {
            // Each cast expects the form map to hold the matching view state for that step; a
            // missing or mismatched entry throws here, inside the try, so it also ends in the
            // error dialog.
            val businessName = (currentState.value.form[SignUpScreenStep.STEP_2_1] as SignUpBusinessNameAndTypeViewState).businessName
            val businessType = (currentState.value.form[SignUpScreenStep.STEP_2_1] as SignUpBusinessNameAndTypeViewState).selectedBusinessType
            val businessSizeId = (currentState.value.form[SignUpScreenStep.STEP_2_2] as SignUpBusinessSizeAndLocationViewState).selectedBusinessSize
            val businessLocation = (currentState.value.form[SignUpScreenStep.STEP_2_2] as SignUpBusinessSizeAndLocationViewState).selectedBusinessLocation
            val signUpUserStep = (currentState.value.form[SignUpScreenStep.STEP_1_0] as SignUpUserDetailsViewState)
            val signUpPhoneAndLanguageViewState = (currentState.value.form[SignUpScreenStep.STEP_1_1] as SignUpPhoneAndLanguageViewState)

            viewModel.createPortalUseCase.createPortal(
                createRequestEntity = PortalCreationRequestEntity(
                    companyName = businessName,
                    countryCode = businessLocation.code,
                    industry = businessType.nameId,
                    email = signUpUserStep.emailText,
                    firstName = signUpUserStep.firstNameText,
                    lastName = signUpUserStep.lastNameText,
                    phoneNumber = signUpPhoneAndLanguageViewState.phoneNumber,
                    phoneCountryCodePrefix = signUpPhoneAndLanguageViewState.selectedPrefix.phonePrefix,
                    password = signUpUserStep.passwordText,
                    portalSize = businessSizeId
                )
            )
        } catch (throwable: Throwable) {
            TLog.logThrowable(throwable)
            // Only the loading flag and the dialog flag change; the step and the form answers are
            // kept so the user can retry.
            mutableState.value = currentState.value.copy(
                isNextLoading = false,
                showErrorDialog = true
            )
            return
        }

        // Kept in the new state as signupRequestId once the roles have loaded.
        val targetPortalId = createPortalResponse.signupRequestId

        // State as it was before the role suggestions are loaded
        val stateBeforeRoles = currentState.value
        val nextStep = viewModel.nextStep(stateBeforeRoles.currentStep)
        val businessTypeId = (stateBeforeRoles.form[SignUpScreenStep.STEP_2_1] as SignUpBusinessNameAndTypeViewState)
            .selectedBusinessType.nameId
        // Runs outside the try, so a failure here is not turned into the error dialog and leaves
        // the state unchanged.
        val rolesResponse = viewModel.signUpRolesSuggestionsUseCase.getSuggestedRoles(businessTypeId)

        // Creating new form map from the existing one
        val formMap = ArrayMap<SignUpScreenStep, SignUpScreenViewState>(stateBeforeRoles.form)
        // The default role becomes the only selected role, and the response's role list becomes
        // the suggestions.
        formMap[SignUpScreenStep.STEP_3_0] =
            (formMap[SignUpScreenStep.STEP_3_0] as SignUpTeamRolesViewState).copy(
                roles = setOf(rolesResponse.defaultRole),
                suggestedRoles = rolesResponse.roles
            )

        val loggedInUser = formMap[SignUpScreenStep.STEP_1_0]
        // Replaces the employee list with one entry for the signing-up user, named from step 1_0
        // and given the default role.
        formMap[SignUpScreenStep.STEP_3_1] =
            (formMap[SignUpScreenStep.STEP_3_1] as SignUpTeamEmployeesViewState).copy(
                employees = listOf(
                    SignUpEmployeeViewState(
                        firstName = (loggedInUser as SignUpUserDetailsViewState).firstNameText,
                        lastName = loggedInUser.lastNameText,
                        roles = setOf(rolesResponse.defaultRole)
                    )
                )
            )

        // Shows the next step with the Next button disabled and the bottom bar hidden.
        mutableState.value = stateBeforeRoles.copy(
            stepNextButtonLabel = R.string.Next,
            isBackButtonEnabled = true,
            isBottomBarVisible = false,
            isNextLoading = false,
            isNextButtonEnabled = false,
            currentStep = nextStep,
            form = formMap,
            signupRequestId = targetPortalId
        )
    }
}

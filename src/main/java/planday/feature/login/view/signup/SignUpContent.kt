/*
 * Decides everything it draws from SignUpViewState alone. The current step selects both the screen
 * and the form entry, cast to that step's type, that feeds the screen. Flags on the state decide
 * the back icon, the Next button and the error dialog. No state is kept here: each action leaves
 * through the callbacks unchanged, and actions without a value go through the click helper with
 * null. The dialog is composed after the Scaffold, so it can show over whichever step is on
 * screen.
 */
package planday.feature.login.view.signup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.login.R
import planday.feature.login.view.signup.screens.SignUpBusinessNameAndTypeScreen
import planday.feature.login.view.signup.screens.SignUpBusinessSizeAndLocation
import planday.feature.login.view.signup.screens.SignUpMarketingConsentScreen
import planday.feature.login.view.signup.screens.SignUpPhoneAndLanguageScreen
import planday.feature.login.view.signup.screens.SignUpPortalLoadingScreen
import planday.feature.login.view.signup.screens.SignUpTeamEmployeesScreen
import planday.feature.login.view.signup.screens.SignUpTeamRolesScreen
import planday.feature.login.view.signup.screens.SignUpUserDetailsScreen
import planday.feature.login.viewmodel.signup.SignUpInteractionElement
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.login.viewmodel.signup.SignUpViewState

/**
 * The sign-up flow: a top bar with back, the current step's screen, the bottom bar with the Next
 * button, and the error dialog (try again or cancel). Text edits go to onEditTextChanges and every
 * other input to onInteractableClicked, each with its SignUpInteractionElement and value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpContent(
    onBackClicked: () -> Unit,
    viewState: SignUpViewState,
    onTryAgainClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onEditTextChanges: (SignUpInteractionElement, Any?) -> Unit,
    onInteractableClicked: (SignUpInteractionElement, Any?) -> Unit,
) {
    // Shorthand for actions that carry no value. It forwards the element with a null value, so the
    // receiver handles every click through one signature.
    val click: (SignUpInteractionElement) -> Unit = { element -> onInteractableClicked(element, null) }
    // The Scaffold passes its content a padding that makes room for the top and bottom bars. The
    // Box below applies it so that step screens are not drawn under the bars.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    // The first step has its own go-back action under the form.
                    if (viewState.isTopBarBackVisible && viewState.currentStep != SignUpScreenStep.STEP_1_0) {
                        // The icon appears only when both the visibility flag is set and the step
                        // is not STEP_1_0. isBackButtonEnabled does not hide it; it only makes it
                        // stop taking clicks.
                        IconButton(onClick = onBackClicked, enabled = viewState.isBackButtonEnabled) {
                            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
                        }
                    }
                },
            )
        },
        bottomBar = {
            // The roles step, reached once the portal is created, has no required field and no way back: its Next
            // always shows, as the team's next step needs.
            val rolesStep = viewState.currentStep == SignUpScreenStep.STEP_3_0
            if (viewState.isBottomBarVisible || rolesStep) {
                // On the roles step the button is shown and enabled even when the visibility and
                // enabled flags are false. isNextLoading still disables it on every step, so it
                // takes no clicks while loading.
                Button(
                    onClick = onNextClicked,
                    enabled = (viewState.isNextButtonEnabled || rolesStep) && !viewState.isNextLoading,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    // While loading, a spinner replaces the label inside the same button.
                    if (viewState.isNextLoading) {
                        CircularProgressIndicator()
                    } else {
                        // The label is a string resource id supplied by the view state, resolved
                        // here.
                        Text(text = stringResource(viewState.stepNextButtonLabel))
                    }
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The form map must hold an entry of the matching type for the current step. Each
            // branch casts it with as, which throws on a null entry or one of another type.
            val form = viewState.form[viewState.currentStep]
            // Only the current step's screen is composed. The other screens leave composition, so
            // anything they remember, rather than keep in the form, is dropped when the step
            // changes.
            when (viewState.currentStep) {
                SignUpScreenStep.STEP_1_0 -> {
                    // Kept in a local because the screen reads it twice: as its view state and for
                    // isPasswordShowing.
                    val state = form as SignUpScreenViewState.SignUpUserDetailsViewState
                    // Only this step and STEP_2_2 receive the disableAllInput flag. The other step
                    // screens are drawn without it.
                    SignUpUserDetailsScreen(
                        viewState = state,
                        isEnabled = !viewState.disableAllInput,
                        isPasswordShowing = state.isPasswordShowing,
                        onFirstNameTextChanged = { onEditTextChanges(SignUpInteractionElement.FIRST_NAME, it) },
                        onLastNameTextChanged = { onEditTextChanges(SignUpInteractionElement.LAST_NAME, it) },
                        onEmailTextChanged = { onEditTextChanges(SignUpInteractionElement.EMAIL, it) },
                        onPasswordTextChanged = { onEditTextChanges(SignUpInteractionElement.PASSWORD, it) },
                        onPasswordEyeClicked = { click(SignUpInteractionElement.PASSWORD_EYE) },
                        onAgreeAndContinueClicked = { click(SignUpInteractionElement.SIGN_UP_AGREE) },
                        onGoBackClicked = { click(SignUpInteractionElement.SIGN_UP_GO_BACK) },
                        trackDataProAgreementURL = { click(SignUpInteractionElement.TRACK_DATA_PROCESSING) },
                        trackPrivacyPolicyURL = { click(SignUpInteractionElement.TRACK_PRIVACY_POLICY) },
                        trackTrialTermsURL = { click(SignUpInteractionElement.TRACK_TRIAL_TERMS) },
                        trackGeneralTermsURL = { click(SignUpInteractionElement.TRACK_GENERAL_TERMS) },
                    )
                }

                // Each picker here maps to a plain click, a search text edit, a cancel, and a
                // _DONE click whose value is the item the screen passes back.
                SignUpScreenStep.STEP_1_1 -> SignUpPhoneAndLanguageScreen(
                    viewState = form as SignUpScreenViewState.SignUpPhoneAndLanguageViewState,
                    onPhoneNumberPrefixClicked = { click(SignUpInteractionElement.PHONE_NUMBER_PREFIX) },
                    onPhoneNumberTextChange = { onEditTextChanges(SignUpInteractionElement.PHONE_NUMBER, it) },
                    onPhonePrefixSearchTextChange = { onEditTextChanges(SignUpInteractionElement.PHONE_PREFIX_SEARCH, it) },
                    onPhonePrefixCanceled = { click(SignUpInteractionElement.PHONE_PREFIX_CANCEL) },
                    onPhonePrefixSelected = { onInteractableClicked(SignUpInteractionElement.PHONE_PREFIX_DONE, it) },
                    onLanguageClicked = { click(SignUpInteractionElement.LANGUAGE) },
                    onLanguageSelected = { onInteractableClicked(SignUpInteractionElement.LANGUAGE_DONE, it) },
                    onLanguageCanceled = { click(SignUpInteractionElement.LANGUAGE_CANCEL) },
                    onLanguageSearchFieldTextChanged = { onEditTextChanges(SignUpInteractionElement.LANGUAGE_SEARCH, it) },
                )

                // The FINAL branch reads this step's entry, so it must stay in the map with this
                // type after the step is left.
                SignUpScreenStep.STEP_2_1 -> SignUpBusinessNameAndTypeScreen(
                    viewState = form as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState,
                    onBusinessNameTextChange = { onEditTextChanges(SignUpInteractionElement.BUSINESS_NAME, it) },
                    onBusinessTypeClicked = { click(SignUpInteractionElement.BUSINESS_TYPE) },
                    onBusinessSelected = { onInteractableClicked(SignUpInteractionElement.BUSINESS_TYPE_DONE, it) },
                    onBusinessCanceled = { click(SignUpInteractionElement.BUSINESS_TYPE_CANCEL) },
                    onBusinessSearchTextChanged = { onEditTextChanges(SignUpInteractionElement.BUSINESS_TYPE_SEARCH, it) },
                )

                // Only the location picker has a search element. Size has just a click, a _DONE
                // element and a cancel.
                SignUpScreenStep.STEP_2_2 -> SignUpBusinessSizeAndLocation(
                    viewState = form as SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState,
                    enabled = !viewState.disableAllInput,
                    onBusinessSizeClicked = { click(SignUpInteractionElement.BUSINESS_SIZE) },
                    onBusinessLocationClicked = { click(SignUpInteractionElement.BUSINESS_LOCATION) },
                    onBusinessSizeSelected = { onInteractableClicked(SignUpInteractionElement.BUSINESS_SIZE_DONE, it) },
                    onBusinessSizeCanceled = { click(SignUpInteractionElement.BUSINESS_SIZE_CANCEL) },
                    onBusinessLocationSelected = { onInteractableClicked(SignUpInteractionElement.BUSINESS_LOCATION_DONE, it) },
                    onBusinessLocationCanceled = { click(SignUpInteractionElement.BUSINESS_LOCATION_CANCEL) },
                    onBusinessLocationSearchTextChanged = { onEditTextChanges(SignUpInteractionElement.BUSINESS_LOCATION_SEARCH, it) },
                )

                // Only the role item click and the suggestion click carry a value. Add, save,
                // cancel and delete confirm go through the click helper with null.
                SignUpScreenStep.STEP_3_0 -> SignUpTeamRolesScreen(
                    signUpTeamRolesViewState = form as SignUpScreenViewState.SignUpTeamRolesViewState,
                    onRoleItemClicked = { onInteractableClicked(SignUpInteractionElement.ROLE_CLICKED, it) },
                    onAddRoleClicked = { click(SignUpInteractionElement.ADD_ROLE_CLICKED) },
                    onRoleCreationSaveClicked = { click(SignUpInteractionElement.ROLE_CREATION_ADD_CLICKED) },
                    onRoleCreationCancelClicked = { click(SignUpInteractionElement.ROLE_CREATION_CANCEL_CLICKED) },
                    onRoleCreationDeleteConfirmClicked = { click(SignUpInteractionElement.ROLE_CREATION_DELETE_CONFIRM_CLICKED) },
                    onRoleTextChange = { onEditTextChanges(SignUpInteractionElement.ROLE_CREATION_NAME, it) },
                    onRoleSuggestionClicked = { onInteractableClicked(SignUpInteractionElement.ROLE_CREATION_SUGGESTION_CLICKED, it) },
                )

                // Only the employee item click carries a value. The first and last name fields
                // each send their own edit element.
                SignUpScreenStep.STEP_3_1 -> SignUpTeamEmployeesScreen(
                    signUpTeamEmployeesViewState = form as SignUpScreenViewState.SignUpTeamEmployeesViewState,
                    onEmployeeItemClicked = { onInteractableClicked(SignUpInteractionElement.EMPLOYEE_CLICKED, it) },
                    onAddEmployeeClicked = { click(SignUpInteractionElement.ADD_EMPLOYEE_CLICKED) },
                    onEmployeeCreationAddClicked = { click(SignUpInteractionElement.EMPLOYEE_CREATION_ADD_CLICKED) },
                    onEmployeeCreationCancelClicked = { click(SignUpInteractionElement.EMPLOYEE_CREATION_CANCEL_CLICKED) },
                    onEmployeeCreationDeleteClicked = { click(SignUpInteractionElement.EMPLOYEE_CREATION_DELETE_CLICKED) },
                    onEmployeeCreationFirstNameTextChanged = { onEditTextChanges(SignUpInteractionElement.EMPLOYEE_CREATION_FIRST_NAME, it) },
                    onEmployeeCreationLastNameTextChanged = { onEditTextChanges(SignUpInteractionElement.EMPLOYEE_CREATION_LAST_NAME, it) },
                    onEmployeeCreationSelectRolesClicked = { click(SignUpInteractionElement.EMPLOYEE_CREATION_SELECT_ROLES) },
                )

                // The switch sends the value it passes back through onInteractableClicked, not as
                // a text edit.
                SignUpScreenStep.STEP_4_0 -> SignUpMarketingConsentScreen(
                    viewState = form as SignUpScreenViewState.SignUpMarketingConsentScreenViewState,
                    onMarketingConsentSwitchClicked = { onInteractableClicked(SignUpInteractionElement.MARKETING_CONSENT, it) },
                )

                // FINAL has no form of its own: the portal being set up is named after the business.
                SignUpScreenStep.FINAL -> SignUpPortalLoadingScreen(
                    businessName = (viewState.form[SignUpScreenStep.STEP_2_1]
                        as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState).businessName,
                )
            }
        }
    }
    // Shown whenever the flag is set, whatever the step.
    if (viewState.showErrorDialog) {
        // Tapping outside the dialog calls the same callback as its Cancel button.
        AlertDialog(
            onDismissRequest = onCancelClicked,
            confirmButton = {
                TextButton(onClick = onTryAgainClicked) { Text(text = stringResource(R.string.GenericTermTryAgain)) }
            },
            dismissButton = {
                TextButton(onClick = onCancelClicked) { Text(text = stringResource(R.string.Cancel)) }
            },
            title = { Text(text = stringResource(R.string.GenericErrorTitle)) },
            text = { Text(text = stringResource(R.string.GenericErrorBody)) },
        )
    }
}

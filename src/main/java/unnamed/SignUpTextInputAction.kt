/*
 * Applies one text edit to the sign-up flow's state. invoke casts the value and passes it to
 * updateSignUpInteraction. That method reads the current step's page from the view model's state
 * holder and builds an edited copy of the page for the given element. It then writes the whole
 * state back with only that page replaced. Some elements also change the view model's Next button,
 * or the employee form's save flag, while the page is being updated.
 */
package unnamed

import planday.feature.login.viewmodel.signup.SignUpInteractionElement
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.login.viewmodel.signup.SignUpViewModel
import planday.util.logger.TLog

/**
 * The sign-up screen's text edits: the edited text of one
 * element is written into the view state of the current step; value must be a String.
 */
class SignUpTextInputAction(private val viewModel: SignUpViewModel) : (SignUpInteractionElement, Any?) -> Unit {

    /**
     * The cast throws for a null or non-String value. It runs before the try block of
     * updateSignUpInteraction, so that exception reaches the caller instead of being logged.
     */
    override fun invoke(element: SignUpInteractionElement, value: Any?) {
        updateSignUpInteraction(element, value as String)
    }

    private fun updateSignUpInteraction(element: SignUpInteractionElement, updatedString: String): Any {
        val signUpViewModel = viewModel
        val viewStateHolder = signUpViewModel.viewStateHolder
        val pages = viewStateHolder.state.value.form
        val viewState = viewStateHolder.state
        // The lookup can yield null for the current step. In that case every cast to a non-null
        // page type below throws, the exception is caught and logged, and nothing is written.
        val signUpStepViewState = pages.get(viewState.value.currentStep) as SignUpScreenViewState?

        try {
            // Each element belongs to one page type. If the current step holds a different page,
            // that branch's cast throws, and the catch below logs it, leaving the state unchanged.
            val updatedStepViewState = when (element) {
                // User details
                SignUpInteractionElement.FIRST_NAME -> {
                    // Only the text changes here. Any name error fields on the page keep their
                    // values, unlike the email and password branches, which reset their errors.
                    val userDetailsState = signUpStepViewState as SignUpScreenViewState.SignUpUserDetailsViewState
                    userDetailsState.copy(firstNameText = updatedString)
                }
                SignUpInteractionElement.LAST_NAME -> {
                    val userDetailsState = signUpStepViewState as SignUpScreenViewState.SignUpUserDetailsViewState
                    userDetailsState.copy(lastNameText = updatedString)
                }
                SignUpInteractionElement.EMAIL -> {
                    val userDetailsState = signUpStepViewState as SignUpScreenViewState.SignUpUserDetailsViewState
                    // Editing the email clears any earlier email error and hides it.
                    userDetailsState.copy(emailText = updatedString, emailErrorText = null, isEmailError = false)
                }
                SignUpInteractionElement.PASSWORD -> {
                    val userDetailsState = signUpStepViewState as SignUpScreenViewState.SignUpUserDetailsViewState
                    // Editing the password clears any earlier password error and hides it.
                    userDetailsState.copy(passwordText = updatedString, passwordErrorText = null, isPasswordError = false)
                }
                // Phone and language
                SignUpInteractionElement.PHONE_NUMBER -> {
                    // Keeps digits only: "+45 12 34" becomes "451234". Next stays disabled until
                    // at least one digit remains.
                    val updatedPhoneNumber = updatedString.filter { character -> character.isDigit() }
                    // Next is updated before the page cast on the following line. If that cast
                    // fails, the button has already changed while the page write is skipped.
                    signUpViewModel.setNextButtonEnabled(updatedPhoneNumber.isNotBlank())
                    val phoneAndLanguageState = signUpStepViewState as SignUpScreenViewState.SignUpPhoneAndLanguageViewState
                    phoneAndLanguageState.copy(phoneNumber = updatedPhoneNumber)
                }
                SignUpInteractionElement.PHONE_PREFIX_SEARCH -> {
                    val phoneAndLanguageState = signUpStepViewState as SignUpScreenViewState.SignUpPhoneAndLanguageViewState
                    phoneAndLanguageState.copy(
                        phonePrefixSearchInput = updatedString,
                        filteredPhonePrefixes = if (updatedString.isBlank()) {
                            // A blank query, empty or whitespace only, restores the full prefix
                            // list without filtering. The raw input, spaces included, is still
                            // kept as the search text.
                            phoneAndLanguageState.phonePrefixes
                        } else {
                            phoneAndLanguageState.filterPhonePrefixes(updatedString)
                        }
                    )
                }
                SignUpInteractionElement.LANGUAGE_SEARCH -> {
                    val phoneAndLanguageState = signUpStepViewState as SignUpScreenViewState.SignUpPhoneAndLanguageViewState
                    phoneAndLanguageState.copy(
                        languageSearchInput = updatedString,
                        filteredLanguages = if (updatedString.isBlank()) {
                            // Uses the same blank rule as the prefix search: whitespace-only input
                            // shows every language.
                            phoneAndLanguageState.languages
                        } else {
                            phoneAndLanguageState.filterLanguages(updatedString)
                        }
                    )
                }
                // Business type, name and size
                SignUpInteractionElement.BUSINESS_NAME -> {
                    // selectedBusinessType is read from the page as it was before this edit, so
                    // Next depends on the type already chosen on this page.
                    val businessNameAndTypeState = signUpStepViewState as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
                    // Next needs both a non-blank business name and a non-blank selected business
                    // type name.
                    signUpViewModel.setNextButtonEnabled(updatedString.isNotBlank() && businessNameAndTypeState.selectedBusinessType.name.isNotBlank())
                    businessNameAndTypeState.copy(businessName = updatedString)
                }
                // The search branches on this page and the location page only change input and
                // filtered lists. They leave the Next button as it is.
                SignUpInteractionElement.BUSINESS_TYPE_SEARCH -> {
                    val businessNameAndTypeState = signUpStepViewState as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
                    businessNameAndTypeState.copy(
                        businessSearchInput = updatedString,
                        filteredBusinessTypes = if (updatedString.isBlank()) {
                            businessNameAndTypeState.businessTypes
                        } else {
                            businessNameAndTypeState.filterBusinessTypes(updatedString)
                        }
                    )
                }
                SignUpInteractionElement.BUSINESS_LOCATION_SEARCH -> {
                    val businessSizeAndLocationState = signUpStepViewState as SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState
                    businessSizeAndLocationState.copy(
                        businessLocationSearchInput = updatedString,
                        filteredBusinessLocations = if (updatedString.isBlank()) {
                            businessSizeAndLocationState.businessLocations
                        } else {
                            businessSizeAndLocationState.filterBusinessLocations(updatedString)
                        }
                    )
                }
                // Roles
                SignUpInteractionElement.ROLE_CREATION_NAME -> {
                    val teamRolesState = signUpStepViewState as SignUpScreenViewState.SignUpTeamRolesViewState
                    teamRolesState.copy(roleNameText = updatedString)
                }
                // Employees
                SignUpInteractionElement.EMPLOYEE_CREATION_FIRST_NAME -> {
                    val teamEmployeesState = signUpStepViewState as SignUpScreenViewState.SignUpTeamEmployeesViewState
                    // The save flag pairs the new first name with the last name already stored.
                    // For example, first name "Ana" with an empty last name gives false. Typing
                    // the last name "Lee" later, through the last-name branch, turns it true.
                    teamEmployeesState.copy(
                        currentEmployee = teamEmployeesState.currentEmployee.copy(firstName = updatedString),
                        saveOrAddIsEnabled = updatedString.isNotBlank() && teamEmployeesState.currentEmployee.lastName.isNotBlank()
                    )
                }
                SignUpInteractionElement.EMPLOYEE_CREATION_LAST_NAME -> {
                    val teamEmployeesState = signUpStepViewState as SignUpScreenViewState.SignUpTeamEmployeesViewState
                    // This branch mirrors the first-name branch: the new last name is checked
                    // against the stored first name.
                    teamEmployeesState.copy(
                        currentEmployee = teamEmployeesState.currentEmployee.copy(lastName = updatedString),
                        saveOrAddIsEnabled = updatedString.isNotBlank() && teamEmployeesState.currentEmployee.firstName.isNotBlank()
                    )
                }
                // Any other element keeps the current page as it is
                else -> viewState.value.form.get(viewState.value.currentStep) as SignUpScreenViewState?
                    ?: SignUpScreenViewState.SignUpUserDetailsViewState()
            }
            // Replaces only the current page and keeps the other pages. This write sits inside the
            // try block, so it is skipped when a cast above fails.
            viewStateHolder.mutableState.value = viewState.value.copy(
                form = viewState.value.withStepViewState(viewState.value.currentStep, updatedStepViewState)
            )
        } catch (exception: Exception) {
            // Any exception thrown inside the try block ends up here and is only logged. Changes
            // made before the throw, such as a Next button update, are not undone.
            TLog.logException(exception)
        }
        // Always returns Unit, even when the update failed and was only logged.
        return Unit
    }
}

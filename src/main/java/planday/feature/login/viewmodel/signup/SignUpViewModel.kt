/*
 * Runs a multi-step trial sign-up form whose whole UI state is one immutable SignUpViewState. That
 * state holds a map from each step to its screen state, plus shared flags for the next button,
 * loading and input locking. The UI reports taps through onInteraction, which navigates, logs
 * analytics, or rebuilds the current step's screen state with copy and writes the whole view state
 * back through viewStateHolder. signUpAgree validates the first step's email and password before
 * launching further work in viewModelScope. createPortal locks the form and hands this instance to
 * CreatePortalAction, while nextStep and isStepComplete set the step order and the fields each
 * step requires.
 */
package planday.feature.login.viewmodel.signup

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import planday.domain.accounts.usecases.FetchUserConfigurationUseCase
import planday.domain.accounts.usecases.SetUpAppTrackerUseCase
import planday.domain.accounts.usecases.SetUpPortalAfterConfigurationUseCase
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupAddEmployeeButtonTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupAddRoleTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupAgreeAndContinueButtonTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupDataProcessingLinkTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupDeleteRoleConfirmed
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupDropdownSelected
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupEmployeeAdded
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupGeneralTermsLinkTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupPrivacyLinkTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupRoleAdded
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupRoleEditTapped
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupRoleSaved
import planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup.TrialSignupTrialTermsLinkTapped
import planday.domain.analytics.entities.ConversionEvents
import planday.domain.analytics.usecases.LogAppsFlyerAnalyticsEventUseCase
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.discovery.usecases.PortalUrlSanitiserUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.StartPlandayActivityUseCase
import planday.domain.signup.usecases.CheckUsedEmailUseCase
import planday.domain.signup.usecases.CreatePortalUseCase
import planday.domain.signup.usecases.FinalizeSetupUseCase
import planday.domain.signup.usecases.GetSignUpFormInformationUseCase
import planday.domain.signup.usecases.GetSignUpRolesSuggestionsUseCase
import planday.feature.login.R
import planday.feature.login.usecases.EmailValidatorUseCase
import planday.feature.login.usecases.GoToSignUpRolePickerUseCase
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.EMPLOYEE_CREATION_SELECT_ROLES
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.SIGN_UP_AGREE
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.SIGN_UP_GO_BACK
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.TRACK_DATA_PROCESSING
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.TRACK_GENERAL_TERMS
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.TRACK_PRIVACY_POLICY
import planday.feature.login.viewmodel.signup.SignUpInteractionElement.TRACK_TRIAL_TERMS
import planday.feature.login.viewmodel.signup.SignUpScreenStep.FINAL
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_1_0
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_1_1
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_2_1
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_2_2
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_3_0
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_3_1
import planday.feature.login.viewmodel.signup.SignUpScreenStep.STEP_4_0
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import planday.util.logger.TLog
import java.time.Instant

/**
 * Most dependencies are public vals, so any holder of this instance can call them, including the
 * CreatePortalAction built in createPortal. Only emailValidatorUseCase and
 * goToSignUpRolePickerUseCase are private.
 */
class SignUpViewModel(
    val goBackUseCase: GoBackUseCase,
    val checkUsedEmailUseCase: CheckUsedEmailUseCase,
    val signUpFormInformationUseCase: GetSignUpFormInformationUseCase,
    private val emailValidatorUseCase: EmailValidatorUseCase,
    val createPortalUseCase: CreatePortalUseCase,
    val signUpRolesSuggestionsUseCase: GetSignUpRolesSuggestionsUseCase,
    private val goToSignUpRolePickerUseCase: GoToSignUpRolePickerUseCase,
    val finalizeSetupUseCase: FinalizeSetupUseCase,
    val fetchDiscoveryUseCase: FetchDiscoveryUseCase,
    val basicInfoProvider: BasicInfoProvider,
    val refreshAccountFromProfileUseCase: RefreshAccountFromProfileUseCase,
    val fetchUserConfigurationUseCase: FetchUserConfigurationUseCase,
    val startPlandayActivityUseCase: StartPlandayActivityUseCase,
    val portalUrlSanitiserUseCase: PortalUrlSanitiserUseCase,
    val setUpAppTrackerUseCase: SetUpAppTrackerUseCase,
    val setUpPortalAfterConfigurationUseCase: SetUpPortalAfterConfigurationUseCase,
    val logFirebaseAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    val logAppsFlyerAnalyticsEventUseCase: LogAppsFlyerAnalyticsEventUseCase,
    val storeAuthTokenUseCase: StoreAuthTokenUseCase,
    val addAndSelectAccountUseCase: AddAndSelectAccountUseCase
) : ViewModel(), HasViewState<SignUpViewState> {

    /**
     * Tracks whether the user picked one of the suggested roles; it is reported with the role added analytics event.
     * */
    private var roleSuggestionSelected: Boolean = false

    /**
     * The starting state has the next button disabled, the bottom bar hidden, no form entity and
     * an empty signupRequestId. The form map gets one entry for each of the seven input steps;
     * FINAL has no entry, so getStep(FINAL) does not find a screen state from this map.
     */
    override val viewState = HasViewStateImpl(
        SignUpViewState(
            stepNextButtonLabel = R.string.Next,
            isNextButtonEnabled = false,
            isBackButtonEnabled = true,
            isBottomBarVisible = false,
            disableAllInput = false,
            isNextLoading = false,
            showErrorDialog = false,
            currentStep = STEP_1_0,
            formEntity = null,
            signupRequestId = "",
            form = ArrayMap<SignUpScreenStep, SignUpScreenViewState>().apply {
                // Every entry's screen state type must match its step, because later code reads a
                // step back through a matching asXUiForm helper or an explicit cast.
                put(STEP_1_0, SignUpScreenViewState.SignUpUserDetailsViewState())
                put(STEP_1_1, SignUpScreenViewState.SignUpPhoneAndLanguageViewState())
                // The business name and type screen is built with empty strings, an empty business
                // type, empty lists and a false flag.
                put(
                    STEP_2_1,
                    SignUpScreenViewState.SignUpBusinessNameAndTypeViewState(
                        "", "", SignUpBusinessTypeViewState(), emptyList(), emptyList(), false
                    )
                )
                // The business size and location screen is built with empty strings, an empty
                // location, empty lists and false flags. isStepComplete therefore reports this
                // step as incomplete until a size and a location code are chosen.
                put(
                    STEP_2_2,
                    SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState(
                        "", "", emptyList(), SignUpBusinessLocationViewState(), emptyList(), emptyList(), false, false
                    )
                )
                // Roles and employees start from their default constructors, so their lists are
                // whatever those defaults give.
                put(STEP_3_0, SignUpScreenViewState.SignUpTeamRolesViewState())
                put(STEP_3_1, SignUpScreenViewState.SignUpTeamEmployeesViewState())
                // The marketing consent switch starts on, and MARKETING_CONSENT toggles it from
                // there.
                put(STEP_4_0, SignUpScreenViewState.SignUpMarketingConsentScreenViewState(true))
            },
        )
    )

    /**
     * Exposes the holder's state read-only, so observers collect it and only this class writes
     * mutableState.
     */
    val viewStateFlow: StateFlow<SignUpViewState>
        get() = viewStateHolder.state

    /**
     * These three vars are public and mutable, so code outside this class can both read and set
     * them. Their starting values are FINALIZE_PORTAL_ERROR and two empty strings.
     */
    var errorStage = LoginErrorStage.FINALIZE_PORTAL_ERROR
    var stagedAccountId: String = ""
    var stagedPortalUrl: String = ""

    /**
     * Captured once, when the view model is constructed, and never changed afterwards.
     */
    val createdAt = Instant.now()

    /**
     * value is untyped and each element casts it differently. PHONE_PREFIX_DONE, LANGUAGE_DONE,
     * BUSINESS_TYPE_DONE and BUSINESS_LOCATION_DONE expect their selected view state objects.
     * BUSINESS_SIZE_DONE and ROLE_CREATION_SUGGESTION_CLICKED expect a String, EMPLOYEE_CLICKED a
     * Long employee id, and ROLE_CLICKED an Int role index. A mismatched value throws inside the
     * try below and is only logged.
     */
    fun onInteraction(interactionElement: SignUpInteractionElement, value: Any? = null) {
        when (interactionElement) {
            SIGN_UP_GO_BACK -> goBackUseCase.goBack()
            // Both analytics events are logged before validation runs, so they are recorded even
            // when the email or password is then rejected.
            SIGN_UP_AGREE -> {
                logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupAgreeAndContinueButtonTapped.event)
                logAppsFlyerAnalyticsEventUseCase.logEvent(ConversionEvents.TrialSignup.AgreeAndContinueCompleted)
                signUpAgree()
            }

            TRACK_TRIAL_TERMS -> {
                logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupTrialTermsLinkTapped.event)
            }

            TRACK_GENERAL_TERMS -> {
                logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupGeneralTermsLinkTapped.event)
            }

            TRACK_PRIVACY_POLICY -> {
                logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupPrivacyLinkTapped.event)
            }

            TRACK_DATA_PROCESSING -> {
                logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupDataProcessingLinkTapped.event)
            }

            // This branch is handled outside the generic path, because it reads two steps, 3_0 and
            // 3_1, instead of only the current step.
            EMPLOYEE_CREATION_SELECT_ROLES -> {
                val employeesForm = viewStateHolder.state.value.form.getStep(STEP_3_1).asEmployeesUiForm()
                // The employee sheet is hidden in the stored state before the role picker opens.
                // The picker still gets the current employee's roles from the snapshot taken just
                // above.
                viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                    form = viewStateHolder.state.value.withStepViewState(STEP_3_1, employeesForm.copy(showEmployeesBottomSheet = false))
                )
                goToSignUpRolePickerUseCase.openRolePicker(
                    roles = viewStateHolder.state.value.form.getStep(STEP_3_0).asRolesUiForm().roles,
                    selectedRoles = employeesForm.currentEmployee.roles,
                    isDefaultUser = employeesForm.isDefaultEmployee
                )
            }

            else -> {
                // Every branch below reads and replaces only the screen state of currentStep. A
                // branch fits only while the user is on the step whose form type it expects.
                try {
                    // The step state is read once here; each branch builds its replacement from
                    // this snapshot, not from later reads.
                    val viewState = viewStateHolder.state.value.form.getStep(viewStateHolder.state.value.currentStep)
                    val newViewState = when (interactionElement) {
                        SignUpInteractionElement.PASSWORD_EYE -> viewState.asUserDetailsUiForm()
                            .copy(isPasswordShowing = !viewState.asUserDetailsUiForm().isPasswordShowing)

                        // Opening the prefix sheet resets the search, refilling the filtered list
                        // with every prefix and clearing the input. A new search always starts
                        // from the full list.
                        SignUpInteractionElement.PHONE_NUMBER_PREFIX -> viewState.asPhoneAndLanguageUiForm().copy(
                            showPhonePrefixBottomSheet = true,
                            filteredPhonePrefixes = viewState.asPhoneAndLanguageUiForm().phonePrefixes,
                            phonePrefixSearchInput = ""
                        )

                        SignUpInteractionElement.PHONE_PREFIX_DONE -> {
                            viewState.asPhoneAndLanguageUiForm().copy(
                                selectedPrefix = value as SignUpPhonePrefixesViewState,
                                showPhonePrefixBottomSheet = false
                            )
                        }

                        SignUpInteractionElement.PHONE_PREFIX_CANCEL -> viewState.asPhoneAndLanguageUiForm()
                            .copy(showPhonePrefixBottomSheet = false)

                        // Opening the language sheet resets its search the same way: the filtered
                        // list is refilled from all languages and the input is cleared.
                        SignUpInteractionElement.LANGUAGE -> viewState.asPhoneAndLanguageUiForm().copy(
                            showLanguageBottomSheet = true,
                            filteredLanguages = viewState.asPhoneAndLanguageUiForm().languages,
                            languageSearchInput = ""
                        )

                        SignUpInteractionElement.LANGUAGE_DONE -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(
                                TrialSignupDropdownSelected(DropdownTracking.LANGUAGE.type)
                            )
                            viewState.asPhoneAndLanguageUiForm().copy(
                                selectedLanguage = value as SignUpLanguageViewState,
                                showLanguageBottomSheet = false
                            )
                        }

                        SignUpInteractionElement.LANGUAGE_CANCEL -> viewState.asPhoneAndLanguageUiForm()
                            .copy(showLanguageBottomSheet = false)

                        // The business type sheet also starts each time with the full type list
                        // and an empty search.
                        SignUpInteractionElement.BUSINESS_TYPE -> viewState.asBusinessNameAndTypeUiForm().copy(
                            showBusinessBottomSheet = true,
                            filteredBusinessTypes = viewState.asBusinessNameAndTypeUiForm().businessTypes,
                            businessSearchInput = ""
                        )

                        SignUpInteractionElement.BUSINESS_TYPE_CANCEL -> viewState.asBusinessNameAndTypeUiForm()
                            .copy(showBusinessBottomSheet = false)

                        // The next button state is derived from the business name already stored
                        // plus the newly chosen type. For example, name "Cafe" with type name ""
                        // gives false, and "Cafe" with "Restaurant" gives true.
                        SignUpInteractionElement.BUSINESS_TYPE_DONE -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(
                                TrialSignupDropdownSelected(DropdownTracking.INDUSTRY.type)
                            )
                            val selectedName = viewState.asBusinessNameAndTypeUiForm().businessName
                            val selectedBusinessType = value as SignUpBusinessTypeViewState
                            // setNextButtonEnabled writes mutableState before this branch returns.
                            // The write at the end of the try copies state.value again, so this
                            // flag survives into the final state.
                            setNextButtonEnabled(selectedName.isNotBlank() && selectedBusinessType.name.isNotBlank())

                            viewState.asBusinessNameAndTypeUiForm()
                                .copy(
                                    showBusinessBottomSheet = false,
                                    selectedBusinessType = selectedBusinessType
                                )
                        }

                        SignUpInteractionElement.BUSINESS_SIZE -> viewState.asBusinessSizeAndLocationUiForm()
                            .copy(showBusinessSizeBottomSheet = true)

                        // Mirrors BUSINESS_TYPE_DONE. The chosen size is combined with the stored
                        // location code, and both must be non-blank for the next button to be
                        // enabled.
                        SignUpInteractionElement.BUSINESS_SIZE_DONE -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(
                                TrialSignupDropdownSelected(DropdownTracking.EMPLOYEE_COUNT.type)
                            )
                            val selectedLocation =
                                viewState.asBusinessSizeAndLocationUiForm().selectedBusinessLocation.code
                            val selectedSize = value as String
                            setNextButtonEnabled(selectedLocation.isNotBlank() && selectedSize.isNotBlank())
                            viewState.asBusinessSizeAndLocationUiForm().copy(
                                selectedBusinessSize = selectedSize,
                                showBusinessSizeBottomSheet = false
                            )
                        }

                        SignUpInteractionElement.BUSINESS_SIZE_CANCEL -> viewState.asBusinessSizeAndLocationUiForm()
                            .copy(showBusinessSizeBottomSheet = false)

                        // The location sheet resets its filtered list to every location and clears
                        // the search input each time it opens.
                        SignUpInteractionElement.BUSINESS_LOCATION -> viewState.asBusinessSizeAndLocationUiForm()
                            .copy(
                                showBusinessLocationBottomSheet = true,
                                filteredBusinessLocations = viewState.asBusinessSizeAndLocationUiForm().businessLocations,
                                businessLocationSearchInput = ""
                            )

                        SignUpInteractionElement.BUSINESS_LOCATION_CANCEL -> viewState.asBusinessSizeAndLocationUiForm()
                            .copy(showBusinessLocationBottomSheet = false)

                        // Here the new location code is combined with the stored size. For
                        // example, size "1-10" with code "" disables the button.
                        SignUpInteractionElement.BUSINESS_LOCATION_DONE -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(
                                TrialSignupDropdownSelected(DropdownTracking.LOCATION.type)
                            )
                            val selectedSize = viewState.asBusinessSizeAndLocationUiForm().selectedBusinessSize
                            val selectedBusinessLocation = value as SignUpBusinessLocationViewState

                            setNextButtonEnabled(selectedBusinessLocation.code.isNotBlank() && selectedSize.isNotBlank())

                            viewState.asBusinessSizeAndLocationUiForm().copy(
                                selectedBusinessLocation = selectedBusinessLocation,
                                showBusinessLocationBottomSheet = false
                            )
                        }

                        // The role sheet opens in CREATE mode with an empty name and no duplicate
                        // error shown.
                        SignUpInteractionElement.ADD_ROLE_CLICKED -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupAddRoleTapped.event)
                            val rolesState = viewState.asRolesUiForm()
                            val editMode = SignUpBottomSheetTeamMode.CREATE
                            // Suggestions already present as roles are hidden, comparing
                            // case-insensitively. Suggested ["Chef", "Bartender"] with roles
                            // {"chef"} shows only ["Bartender"].
                            val shownSuggestedRoles =
                                rolesState.suggestedRoles.filter { it.lowercase() !in rolesState.roles.map { it.lowercase() } }
                            rolesState.copy(
                                showRolesBottomSheet = true,
                                roleNameText = "",
                                currentMode = editMode,
                                shownSuggestedRoles = shownSuggestedRoles,
                                showRoleExistsError = false
                            )
                        }

                        // Looks up the tapped employee by id and opens it in EDIT mode; if no
                        // employee has that id, an empty SignUpEmployeeViewState is edited
                        // instead. Id 0 marks the default employee.
                        SignUpInteractionElement.EMPLOYEE_CLICKED -> {
                            val employeesState = viewState.asEmployeesUiForm()
                            employeesState.copy(
                                showEmployeesBottomSheet = true,
                                currentEmployee = employeesState.employees.find { it.id == value as Long }
                                    ?: SignUpEmployeeViewState(),
                                currentMode = SignUpBottomSheetTeamMode.EDIT,
                                isDefaultEmployee = value == 0L,
                                isEmployeeSelected = true
                            )
                        }

                        // With no employees the new id is -1 + 1 = 0, the id that EMPLOYEE_CLICKED
                        // treats as the default employee. With ids [0, 1, 3] the new id is 4.
                        SignUpInteractionElement.ADD_EMPLOYEE_CLICKED -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupAddEmployeeButtonTapped.event)
                            val rolesState = viewState.asEmployeesUiForm()
                            rolesState.copy(
                                showEmployeesBottomSheet = true,
                                currentEmployee = SignUpEmployeeViewState(
                                    // One past the highest id, so no id is given twice after a delete.
                                    id = (rolesState.employees.maxOfOrNull { it.id } ?: -1L) + 1
                                ),
                                currentMode = SignUpBottomSheetTeamMode.CREATE
                            )
                        }

                        SignUpInteractionElement.EMPLOYEE_CREATION_CANCEL_CLICKED -> {
                            viewState.asEmployeesUiForm().copy(
                                showEmployeesBottomSheet = false
                            )
                        }

                        // The list is copied into a new mutable list, so the list held by the old
                        // state is not changed in place.
                        SignUpInteractionElement.EMPLOYEE_CREATION_ADD_CLICKED -> {
                            val employeeAddedViewState = viewState.asEmployeesUiForm()
                            val employees: MutableList<SignUpEmployeeViewState> = mutableListOf()
                            employees.addAll(employeeAddedViewState.employees)
                            // In CREATE mode the current employee is appended with the id chosen
                            // when the sheet was opened.
                            if (employeeAddedViewState.currentMode == SignUpBottomSheetTeamMode.CREATE) {
                                logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupEmployeeAdded.event)
                                employees.add(employeeAddedViewState.currentEmployee)
                            } else {
                                // In EDIT mode the entry with the employee's id is removed and the
                                // edited copy is inserted at its index, so list order is kept.
                                // Without such an entry removeAt throws, and the catch below logs
                                // it and leaves the form unchanged.
                                val index = employees.indexOfFirst { it.id == employeeAddedViewState.currentEmployee.id }
                                employees.removeAt(index)
                                employees.add(
                                    index,
                                    employeeAddedViewState.currentEmployee
                                )
                            }
                            employeeAddedViewState.copy(
                                showEmployeesBottomSheet = false,
                                employees = employees
                            )
                        }

                        // Removes every employee whose id equals the current employee's id and
                        // keeps the rest in their order. An unknown id leaves the list unchanged
                        // but still closes the sheet.
                        SignUpInteractionElement.EMPLOYEE_CREATION_DELETE_CLICKED -> {
                            val employeeDeletedViewState = viewState.asEmployeesUiForm()
                            val employeesDeleted: MutableList<SignUpEmployeeViewState> = mutableListOf()
                            for (employee: SignUpEmployeeViewState in employeeDeletedViewState.employees) {
                                if (employee.id != employeeDeletedViewState.currentEmployee.id) {
                                    employeesDeleted.add(employee)
                                }
                            }
                            employeeDeletedViewState.copy(
                                showEmployeesBottomSheet = false,
                                employees = employeesDeleted
                            )
                        }

                        SignUpInteractionElement.MARKETING_CONSENT -> {
                            viewState.asMarketingConsentScreenUiForm().copy(
                                marketingConsentSwitch = !viewState.asMarketingConsentScreenUiForm().marketingConsentSwitch
                            )
                        }

                        // value is an index into the roles set in iteration order; elementAt
                        // throws for an index that is out of range. Index 0 is marked as the
                        // default role.
                        SignUpInteractionElement.ROLE_CLICKED -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupRoleEditTapped.event)
                            val rolesState = viewState.asRolesUiForm()
                            val editMode = SignUpBottomSheetTeamMode.EDIT
                            rolesState.copy(
                                showRolesBottomSheet = true,
                                roleNameText = rolesState.roles.elementAt(value as Int),
                                currentRole = value,
                                currentMode = editMode,
                                isDefaultRole = value == 0,
                                showRoleExistsError = false
                            )
                        }

                        // Only fills the name field with the suggestion. The role is added later
                        // by ROLE_CREATION_ADD_CLICKED, which reports this flag in its analytics
                        // event.
                        SignUpInteractionElement.ROLE_CREATION_SUGGESTION_CLICKED -> {
                            roleSuggestionSelected = true
                            val newRole = value as String
                            val rolesState = viewState.asRolesUiForm()
                            rolesState.copy(
                                roleNameText = newRole
                            )
                        }

                        // Duplicates are detected case-insensitively against every role except the
                        // one at currentRole, so renaming a role to another case of its own name
                        // is allowed. For example, with roles {"Chef", "Waiter"} and currentRole
                        // 1, renaming to "waiter" passes the check.
                        SignUpInteractionElement.ROLE_CREATION_ADD_CLICKED -> {
                            val rolesState = viewState.asRolesUiForm()
                            val previousRoles = rolesState.roles
                            val currentRole = rolesState.currentRole
                            val newRole = rolesState.roleNameText

                            val rolesWithoutCurrent = previousRoles
                                .filterIndexed { index, _ -> index != currentRole }
                                .map {
                                    it.lowercase()
                                }

                            // On a duplicate the sheet stays open with the error shown, and roles
                            // are left unchanged.
                            if (newRole.lowercase() in rolesWithoutCurrent) {
                                rolesState.copy(showRoleExistsError = true)
                            } else {
                                // Roles are copied into a list, because index-based removeAt and
                                // add are needed for EDIT mode.
                                val mutableSet = mutableListOf<String>()
                                mutableSet.addAll(rolesState.roles)
                                if (rolesState.currentMode == SignUpBottomSheetTeamMode.CREATE) {
                                    logFirebaseAnalyticsEventUseCase.logEvent(
                                        TrialSignupRoleAdded(roleSuggestionSelected)
                                    )
                                    // The first check skipped the role at currentRole, so this
                                    // second case-insensitive check keeps CREATE mode from adding
                                    // a name that matches that one role.
                                    if (newRole.lowercase() !in mutableSet.map { it.lowercase() }) {
                                        mutableSet.add(newRole)
                                    }
                                } else {
                                    logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupRoleSaved.event)
                                    // EDIT mode replaces the role in place: with ["Chef",
                                    // "Waiter"] and currentRole 1, renaming to "Host" gives
                                    // ["Chef", "Host"]. toSet below keeps this insertion order.
                                    mutableSet.removeAt(currentRole)
                                    mutableSet.add(currentRole, newRole)
                                }
                                rolesState.copy(
                                    showRolesBottomSheet = false,
                                    roles = mutableSet.toSet()
                                )
                            }
                        }

                        SignUpInteractionElement.ROLE_CREATION_CANCEL_CLICKED -> {
                            val rolesState = viewState.asRolesUiForm()
                            rolesState.copy(
                                showRolesBottomSheet = false,
                            )
                        }

                        // Keeps every role except the one at index currentRole and rebuilds the
                        // set in the same order. For example, deleting index 0 from {"Chef",
                        // "Waiter"} leaves {"Waiter"}.
                        SignUpInteractionElement.ROLE_CREATION_DELETE_CONFIRM_CLICKED -> {
                            logFirebaseAnalyticsEventUseCase.logEvent(TrialSignupDeleteRoleConfirmed.event)
                            val rolesState = viewState.asRolesUiForm()
                            val previousRoles = rolesState.roles
                            val rolesDeleted: MutableList<String> = mutableListOf()
                            for ((index, role) in previousRoles.withIndex()) {
                                if (index != rolesState.currentRole) {
                                    rolesDeleted.add(role)
                                }
                            }

                            rolesState.copy(
                                showRolesBottomSheet = false,
                                roles = rolesDeleted.toSet(),
                            )
                        }

                        else -> {
                            // Elements not matched above leave the current step's state as it is,
                            // but a missing state is replaced by an empty user details state.
                            viewState ?: SignUpScreenViewState.SignUpUserDetailsViewState()
                        }
                    }
                    // This is the only write of the generic path and it sits inside the try. If
                    // any branch throws, the form is left as it was and the exception is logged.
                    viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                        form = viewStateHolder.state.value.withStepViewState(viewStateHolder.state.value.currentStep, newViewState)
                    )
                } catch (e: Exception) {
                    TLog.logException(e)
                }
            }
        }
    }

    /**
     * Validates the email and password on step 1_0, writing error text and error flags for both,
     * so earlier errors are cleared on a later valid attempt. Only when both are valid does it go
     * on to the async work. Each call uses the form held at that moment, whatever step is current.
     */
    fun signUpAgree() {
        val currentForm = viewStateHolder.state.value.form
        val userDetailsForm = currentForm.getStep(STEP_1_0).asUserDetailsUiForm()
        // The password needs at least 8 characters
        val validPassword = userDetailsForm.passwordText.length >= 8
        val validEmail = emailValidatorUseCase(userDetailsForm.emailText)
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            form = viewStateHolder.state.value.withStepViewState(
                STEP_1_0,
                userDetailsForm.copy(
                    passwordErrorText = if (validPassword) {
                        null
                    } else {
                        R.string.SignUp_Password_MinimumRequirement
                    },
                    isPasswordError = !validPassword,
                    emailErrorText = if (validEmail) {
                        null
                    } else {
                        R.string.PleaseEnterAValidEmailAddress
                    },
                    isEmailError = !validEmail
                )
            )
        )
        // Nothing is launched while either field is invalid; the user only sees the errors written
        // above.
        if (validPassword && validEmail) {
            runSignUpAgree(userDetailsForm)
        }
    }

    /**
     * Checks asynchronously whether the user's email is already in use.
     * If it is not, it continues with the sign up flow, otherwise it displays an error to the user.
     */
    private fun runSignUpAgree(userDetailsForm: SignUpScreenViewState.SignUpUserDetailsViewState) {
        // The email check and the loading of the form's lists are signUpAgree(userDetails)'s.
        viewModelScope.launch { signUpAgree(userDetailsForm) }
    }

    /**
     * Writes only the next button flag and keeps every other field of the current state.
     */
    fun setNextButtonEnabled(isEnabled: Boolean) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            isNextButtonEnabled = isEnabled
        )
    }

    /**
     * The loading and input lock flags are written before the coroutine starts, so the UI is
     * locked before CreatePortalAction runs. The action runs in viewModelScope and is cancelled
     * when the view model is cleared.
     */
    fun createPortal() {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            isNextLoading = true,
            disableAllInput = true
        )
        viewModelScope.launch { CreatePortalAction(this@SignUpViewModel)() }
    }

    /**
     * Provides the step after [step].
     */
    fun nextStep(step: SignUpScreenStep): SignUpScreenStep {
        // The when has no else branch, so adding a SignUpScreenStep constant will not compile
        // until it is mapped here. FINAL maps to itself, so repeated calls stay there.
        return when (step) {
            STEP_1_0 -> STEP_1_1
            STEP_1_1 -> STEP_2_1
            STEP_2_1 -> STEP_2_2
            STEP_2_2 -> STEP_3_0
            STEP_3_0 -> STEP_3_1
            STEP_3_1 -> STEP_4_0
            STEP_4_0 -> FINAL
            FINAL -> FINAL
        }
    }

    /**
     * Verifies that the required fields of the step following the current one are filled.
     */
    fun isStepComplete(): Boolean {
        // For example, when the current step is STEP_1_1 the next step is STEP_2_1, so the
        // business name and type are checked.
        val nextStepValue = nextStep(viewStateHolder.state.value.currentStep)
        return when (nextStepValue) {
            // These steps have no required fields here and always count as complete.
            STEP_4_0, STEP_1_0, STEP_3_0, STEP_3_1, FINAL -> {
                true
            }

            STEP_2_2 -> {
                // The explicit cast relies on the form map holding a business size and location
                // state under STEP_2_2, as set up in the initial state. A different type there
                // throws ClassCastException.
                val businessSizeAndLocation =
                    viewStateHolder.state.value.form.getStep(STEP_2_2) as SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState
                // Needs both a size and a location code. For example, size "11-50" with code "" is
                // incomplete.
                businessSizeAndLocation.selectedBusinessSize.isNotBlank() && businessSizeAndLocation.selectedBusinessLocation.code.isNotBlank()
            }

            STEP_1_1 -> {
                val phoneAndLanguage =
                    viewStateHolder.state.value.form.getStep(STEP_1_1) as SignUpScreenViewState.SignUpPhoneAndLanguageViewState
                // Only the phone number is required; whitespace alone counts as blank.
                phoneAndLanguage.phoneNumber.isNotBlank()
            }

            STEP_2_1 -> {
                val businessTypeAndName =
                    viewStateHolder.state.value.form.getStep(STEP_2_1) as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
                // Requires a non-blank business name and a selected business type whose name is
                // non-blank.
                businessTypeAndName.businessName.isNotBlank() && businessTypeAndName.selectedBusinessType.name.isNotBlank()
            }
        }
    }

    // The stage of the login flow in which an error occurs
    enum class LoginErrorStage {
        /**
         * errorStage starts at this value.
         */
        FINALIZE_PORTAL_ERROR,
        FETCH_DISCOVERY_ERROR,
        FETCH_PROFILE_ERROR
    }

    /**
     * type is the string passed to TrialSignupDropdownSelected, so each dropdown's DONE branch
     * logs a different label.
     */
    enum class DropdownTracking(val type: String) {
        LANGUAGE("language"),
        INDUSTRY("industry"),
        EMPLOYEE_COUNT("employeeCount"),
        LOCATION("location")
    }

}

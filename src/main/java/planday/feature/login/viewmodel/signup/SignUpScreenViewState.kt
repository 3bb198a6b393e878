/*
 * Holds one immutable state per sign-up screen, each a subclass of a sealed type, so a consumer
 * can branch exhaustively on which screen to draw. Screens that offer a search bottom sheet keep
 * the full list and a filtered list side by side, and they expose a filter method that rebuilds
 * the filtered list from the search text. Each change is made by producing a new instance, since
 * every field is a val. The form-completeness flag and the two validators are computed from the
 * state's own text values.
 */
package planday.feature.login.viewmodel.signup

/**
 * Every subclass passes SignUpScreenStep.STEP_1_0 to this constructor; the parameter is not
 * declared as a property.
 */
sealed class SignUpScreenViewState (
    step : SignUpScreenStep
) {
    /**
     * The error texts are nullable Ints, and each is paired with a separate boolean flag that the
     * same state carries.
     */
    data class SignUpUserDetailsViewState(
        val firstNameText: String,
        val lastNameText: String,
        val emailText: String,
        val passwordText: String,
        val isPasswordShowing: Boolean,
        val passwordErrorText: Int?,
        val isPasswordError: Boolean,
        val emailErrorText: Int?,
        val isEmailError: Boolean,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {

        /**
         * This value is computed once, when the instance is built, so each copy() re-evaluates it.
         * It uses isNotEmpty, so a password of " " counts as filled, unlike the isNotBlank checks
         * further down.
         */
        val isFormComplete: Boolean = firstNameText.isNotEmpty() &&
                lastNameText.isNotEmpty() &&
                emailText.isNotEmpty() &&
                passwordText.isNotEmpty()

        /**
         * Builds a blank form with the password hidden and no errors, so isFormComplete starts
         * false.
         */
        constructor() : this(
            firstNameText = "",
            lastNameText = "",
            emailText = "",
            passwordText = "",
            isPasswordShowing = false,
            passwordErrorText = null,
            isPasswordError = false,
            emailErrorText = null,
            isEmailError = false,
        )
    }

    /**
     * The filteredBusinessTypes list is not kept in sync by this class; it holds whatever
     * filterBusinessTypes last returned.
     */
    data class SignUpBusinessNameAndTypeViewState(
        val businessName: String,
        val businessSearchInput: String,
        val selectedBusinessType: SignUpBusinessTypeViewState,
        val businessTypes: List<SignUpBusinessTypeViewState>,
        val filteredBusinessTypes: List<SignUpBusinessTypeViewState>,
        val showBusinessBottomSheet: Boolean,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {
        /**
         * Both sides are lowercased before contains, so the match ignores case even though
         * ignoreCase is false. For example, "CAF" matches "Café". An empty filter matches every
         * item and returns the full list, keeping its order.
         */
        fun filterBusinessTypes(filter: String): List<SignUpBusinessTypeViewState> {
            val lowerFilter = filter.lowercase()
            return businessTypes.filter { item ->
                item.name.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }

    }

    /**
     * The business size is a plain String chosen from businessSizes, while locations use their own
     * view-state type.
     */
    data class SignUpBusinessSizeAndLocationViewState(
        val businessLocationSearchInput: String,
        val selectedBusinessSize: String,
        val businessSizes: List<String>,
        val selectedBusinessLocation: SignUpBusinessLocationViewState,
        val businessLocations: List<SignUpBusinessLocationViewState>,
        val filteredBusinessLocations: List<SignUpBusinessLocationViewState>,
        val showBusinessLocationBottomSheet: Boolean,
        val showBusinessSizeBottomSheet: Boolean,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {

        /**
         * Matches against localisedName, not a code, using the same lowercase containment as the
         * other filters, so typing in the user's language works.
         */
        fun filterBusinessLocations(filter: String): List<SignUpBusinessLocationViewState> {
            val lowerFilter = filter.lowercase()
            return businessLocations.filter { item ->
                item.localisedName.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }
    }

    data class SignUpMarketingConsentScreenViewState(
        val marketingConsentSwitch: Boolean,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0)

    /**
     * Every field has a default, so SignUpPhoneAndLanguageViewState() gives empty lists and
     * default selections until the data is loaded.
     */
    data class SignUpPhoneAndLanguageViewState(
        val showPhonePrefixBottomSheet: Boolean = false,
        val showLanguageBottomSheet: Boolean = false,
        val phoneNumber: String = "",
        val phonePrefixes: List<SignUpPhonePrefixesViewState> = emptyList(),
        val filteredPhonePrefixes: List<SignUpPhonePrefixesViewState> = emptyList(),
        val selectedPrefix: SignUpPhonePrefixesViewState = SignUpPhonePrefixesViewState(),
        val phonePrefixSearchInput: String = "",
        val languages: List<SignUpLanguageViewState> = emptyList(),
        val filteredLanguages: List<SignUpLanguageViewState> = emptyList(),
        val selectedLanguage: SignUpLanguageViewState = SignUpLanguageViewState(),
        val languageSearchInput: String = "",
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {

        fun filterLanguages(filter: String): List<SignUpLanguageViewState> {
            val lowerFilter = filter.lowercase()
            return languages.filter { item ->
                item.name.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }

        /**
         * An item is kept if either its name or its phonePrefix contains the text. For example,
         * filter "4" keeps an item whose phonePrefix is "+44" even when its name has no "4".
         */
        fun filterPhonePrefixes(filter: String): List<SignUpPhonePrefixesViewState> {
            val lowerFilter = filter.lowercase()
            return phonePrefixes.filter { item ->
                item.name.lowercase().contains(lowerFilter, ignoreCase = false) ||
                        item.phonePrefix.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }

    }

    /**
     * The roles are a Set, so adding a name that is already present leaves it unchanged.
     */
    data class SignUpTeamRolesViewState(
        val roles: Set<String> = emptySet(),
        val suggestedRoles: List<String> = emptyList(),
        val shownSuggestedRoles: List<String> = emptyList(),
        val showRolesBottomSheet: Boolean = false,
        val roleNameText: String = "",
        val currentRole: Int = 0,
        val currentMode: SignUpBottomSheetTeamMode = SignUpBottomSheetTeamMode.CREATE,
        val isDefaultRole: Boolean = false,
        val showRoleExistsError: Boolean = false
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {
        /**
         * A role name is valid once it holds more than blanks.
         */
        fun validateRoleItem(roleName: String): Boolean = roleName.isNotBlank()
    }

    /**
     * The current employee is edited in the bottom sheet, with currentMode telling create from
     * edit.
     */
    data class SignUpTeamEmployeesViewState(
        val employees: List<SignUpEmployeeViewState> = emptyList(),
        val showEmployeesBottomSheet: Boolean = false,
        val currentEmployee: SignUpEmployeeViewState = SignUpEmployeeViewState(),
        val currentMode: SignUpBottomSheetTeamMode = SignUpBottomSheetTeamMode.CREATE,
        val isDefaultEmployee: Boolean = false,
        val saveOrAddIsEnabled: Boolean = false,
        val isEmployeeSelected: Boolean = false,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {
        /**
         * The employee's first name is mandatory: valid once it holds more than blanks.
         */
        fun validateEmployeeItemEmpty(firstName: String): Boolean = firstName.isNotBlank()
    }

}

package planday.feature.login.viewmodel.signup

/**
 * step is a plain constructor parameter, not a property, so code holding a view state cannot read
 * it back.
 */
sealed class SignUpScreenViewState (
    step : SignUpScreenStep
) {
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
         * Computed once per construction and recomputed on every copy(). It stays out of
         * equals/hashCode, and whitespace-only text counts as filled in.
         */
        val isFormComplete: Boolean = firstNameText.isNotEmpty() &&
                lastNameText.isNotEmpty() &&
                emailText.isNotEmpty() &&
                passwordText.isNotEmpty()

        /**
         * Blank starting form: all fields empty and no errors, so isFormComplete is false.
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

    data class SignUpBusinessNameAndTypeViewState(
        val businessName: String,
        val businessSearchInput: String,
        val selectedBusinessType: SignUpBusinessTypeViewState,
        val businessTypes: List<SignUpBusinessTypeViewState>,
        val filteredBusinessTypes: List<SignUpBusinessTypeViewState>,
        val showBusinessBottomSheet: Boolean,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {
        /**
         * An empty filter matches every type, because every string contains "". Both sides are
         * lowercased with the locale-independent lowercase(), so "CAF" matches "Café". The result
         * is only returned; the caller must store it in filteredBusinessTypes.
         */
        fun filterBusinessTypes(filter: String): List<SignUpBusinessTypeViewState> {
            val lowerFilter = filter.lowercase()
            return businessTypes.filter { item ->
                item.name.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }

    }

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
         * Same matching rules as filterBusinessTypes, applied to localisedName.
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

    data class SignUpPhoneAndLanguageViewState(
        val showPhonePrefixBottomSheet: Boolean,
        val showLanguageBottomSheet: Boolean,
        val phoneNumber: String,
        val phonePrefixes: List<SignUpPhonePrefixesViewState>,
        val filteredPhonePrefixes: List<SignUpPhonePrefixesViewState>,
        val selectedPrefix: SignUpPhonePrefixesViewState,
        val phonePrefixSearchInput: String,
        val languages: List<SignUpLanguageViewState>,
        val filteredLanguages: List<SignUpLanguageViewState>,
        val selectedLanguage: SignUpLanguageViewState,
        val languageSearchInput: String,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0) {

        fun filterLanguages(filter: String): List<SignUpLanguageViewState> {
            val lowerFilter = filter.lowercase()
            return languages.filter { item ->
                item.name.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }

        /**
         * A prefix matches if either its name or its phonePrefix contains the filter. For example,
         * "+4" keeps every prefix whose code contains "+4", whatever its name.
         */
        fun filterPhonePrefixes(filter: String): List<SignUpPhonePrefixesViewState> {
            val lowerFilter = filter.lowercase()
            return phonePrefixes.filter { item ->
                item.name.lowercase().contains(lowerFilter, ignoreCase = false) ||
                        item.phonePrefix.lowercase().contains(lowerFilter, ignoreCase = false)
            }
        }

    }

    data class SignUpTeamRolesViewState(
        val roles: Set<String>,
        val suggestedRoles: List<String>,
        val shownSuggestedRoles: List<String>,
        val showRolesBottomSheet: Boolean,
        val roleNameText: String,
        val currentRole: Int,
        val currentMode: SignUpBottomSheetTeamMode,
        val isDefaultRole: Boolean,
        val showRoleExistsError: Boolean
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0)

    data class SignUpTeamEmployeesViewState(
        val employees: List<SignUpEmployeeViewState>,
        val showEmployeesBottomSheet: Boolean,
        val currentEmployee: SignUpEmployeeViewState,
        val currentMode: SignUpBottomSheetTeamMode,
        val isDefaultEmployee: Boolean,
        val saveOrAddIsEnabled: Boolean,
    ) : SignUpScreenViewState(SignUpScreenStep.STEP_1_0)

}

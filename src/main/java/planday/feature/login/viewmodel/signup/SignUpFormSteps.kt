package planday.feature.login.viewmodel.signup

import androidx.collection.ArrayMap

/**
 * The form held for one step; null when the map holds none (FINAL has no form).
 */
fun ArrayMap<SignUpScreenStep, SignUpScreenViewState>.getStep(step: SignUpScreenStep): SignUpScreenViewState? = this[step]

// Each step's form as its own type. The form must be of that type: anything else (or no form)
// throws, as the view model's catch expects.
fun SignUpScreenViewState?.asUserDetailsUiForm() = this as SignUpScreenViewState.SignUpUserDetailsViewState

fun SignUpScreenViewState?.asPhoneAndLanguageUiForm() = this as SignUpScreenViewState.SignUpPhoneAndLanguageViewState

fun SignUpScreenViewState?.asBusinessNameAndTypeUiForm() = this as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState

fun SignUpScreenViewState?.asBusinessSizeAndLocationUiForm() = this as SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState

fun SignUpScreenViewState?.asRolesUiForm() = this as SignUpScreenViewState.SignUpTeamRolesViewState

fun SignUpScreenViewState?.asEmployeesUiForm() = this as SignUpScreenViewState.SignUpTeamEmployeesViewState

fun SignUpScreenViewState?.asMarketingConsentScreenUiForm() = this as SignUpScreenViewState.SignUpMarketingConsentScreenViewState

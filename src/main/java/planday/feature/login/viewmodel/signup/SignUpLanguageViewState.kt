/*
 * Pairs a language name with its locale code, both defaulting empty.
 */
package planday.feature.login.viewmodel.signup

data class SignUpLanguageViewState(
    val name: String = "",
    val localeCode: String = ""
)

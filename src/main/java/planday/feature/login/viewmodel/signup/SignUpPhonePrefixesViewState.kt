/*
 * Holds a name, phone prefix and flag string, each defaulting empty.
 */
package planday.feature.login.viewmodel.signup

data class SignUpPhonePrefixesViewState(
    val name: String = "",
    val phonePrefix: String = "",
    val flag: String = ""
)

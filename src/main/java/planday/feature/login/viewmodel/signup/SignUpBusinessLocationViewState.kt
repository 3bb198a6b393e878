/*
 * Immutable location record; each of its fields defaults to an empty string.
 */
package planday.feature.login.viewmodel.signup

data class SignUpBusinessLocationViewState(
    val code: String = "",
    val localisedName: String = "",
    val shortName: String = ""
)

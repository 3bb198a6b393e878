/*
 * Immutable business-type record with three string fields, all defaulting empty.
 */
package planday.feature.login.viewmodel.signup

data class SignUpBusinessTypeViewState(
    val industryName: String = "",
    val nameId: String = "",
    val name: String = ""
)

/*
 * Immutable state for email login: the typed email and whether continuing is allowed.
 */
package planday.feature.login.view.viewdata

data class EmailLoginViewState(
    val email: String,
    val isContinueEnabled: Boolean
)

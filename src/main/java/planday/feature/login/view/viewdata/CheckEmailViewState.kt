/*
 * Immutable state for the check-email step: the email and whether the no-mail-app dialog shows.
 */
package planday.feature.login.view.viewdata

data class CheckEmailViewState(
    val email: String,
    val isNoMailAppInstalledDialogVisible: Boolean
)

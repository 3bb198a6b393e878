/*
 * One switchable account row: the account name, a file name and portal activity.
 */
package planday.feature.login.view.viewdata

data class TrialExpiredSwitchAccountListItem(
    val accountName: String,
    val fileName: String,
    val isPortalActive: Boolean,
)

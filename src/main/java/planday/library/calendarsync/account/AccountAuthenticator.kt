/*
 * An account authenticator that answers every request with an empty Bundle, or an empty label, and
 * holds no credentials or tokens. It lets the system's account framework bind accounts of this
 * type without running any sign-in flow.
 */
package planday.library.calendarsync.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

internal class AccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {
    /**
     * No intent or account name is returned, so adding an account of this type from system
     * settings creates nothing; the module's AccountManager adds accounts itself through
     * addAccountExplicitly.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        features: Array<String>?,
        options: Bundle?,
    ): Bundle = Bundle()

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?,
    ): Bundle = Bundle()

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle =
        Bundle()

    /**
     * The result carries no auth token key, so no token is ever issued for these accounts.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle = Bundle()

    override fun getAuthTokenLabel(authTokenType: String?): String = ""

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?,
    ): Bundle = Bundle()

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle = Bundle()
}

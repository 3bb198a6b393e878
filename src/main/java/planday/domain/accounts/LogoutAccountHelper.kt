/*
 * Contract for logging an account out; LogoutAccountFinishedUseCase passes its
 * shouldDeleteStateFiles flag in as forced.
 */
package planday.domain.accounts

import android.content.Context

interface LogoutAccountHelper {
    fun logOutAccount(context: Context, forced: Boolean)
}

/*
 * Contract for opening pre-login from an Android Context, with an isSwitch flag.
 */
package planday.domain.general.usecases

import android.content.Context

interface GoToPreLoginUseCase {
    fun openPreLogin(context: Context, isSwitch: Boolean)
}

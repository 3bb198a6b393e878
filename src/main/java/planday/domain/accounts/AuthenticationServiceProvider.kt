package planday.domain.accounts

import io.reactivex.Observable

interface AuthenticationServiceProvider {
    /**
     * The Observable carries no usable element type, so callers can only react to its signals.
     */
    fun startLogOutFlow(): Observable<*>

    /**
     * Switches from the current account (its database file name) to the one named; emits 0 when
     * the switch is cancelled and 401 when that account has to log in again.
     */
    fun startSwitchAccountFlow(accountSwitchTo: String, currentActiveAccount: String?): Observable<Int>
}

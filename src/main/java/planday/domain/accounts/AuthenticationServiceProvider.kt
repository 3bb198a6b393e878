package planday.domain.accounts

import io.reactivex.Observable

interface AuthenticationServiceProvider {
    /**
     * The Observable carries no usable element type, so callers can only react to its signals.
     */
    fun startLogOutFlow(): Observable<*>
}

/*
 * Reports how an account switch ended: success, cancellation, or an error.
 */
package planday.domain.accounts

interface SwitchAccountCallback {
    fun onSuccess()

    fun onCancel()

    fun onError(throwable: Throwable)
}

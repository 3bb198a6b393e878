/*
 * Switches to the account with a given file name and reports the result through a callback.
 */
package planday.domain.accounts

interface SwitchAccountHelper {
    fun switchAccount(fileName: String, callback: SwitchAccountCallback)
}

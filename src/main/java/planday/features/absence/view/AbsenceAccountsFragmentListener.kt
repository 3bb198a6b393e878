/*
 * Callbacks from an accounts list: an account picked by id, or leaving.
 */
package planday.features.absence.view

interface AbsenceAccountsFragmentListener {
    fun onAccountSelected(accountId: Long)

    fun onBackRequested()
}

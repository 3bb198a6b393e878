/*
 * Serializable wrapper around a mutable list of absence account view data.
 */
package planday.features.absence.model

import java.io.Serializable

internal class AbsenceAccountsViewData(
	val absenceAccounts: ArrayList<AbsenceModelViewData>
) : Serializable {
	companion object
}

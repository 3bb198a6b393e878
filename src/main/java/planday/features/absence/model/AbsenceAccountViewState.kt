/*
 * Holds one absence account's display values: name, validity text, optional balance text and
 * colour, and whether details exist.
 */
package planday.features.absence.model

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder

data class AbsenceAccountViewState(
	val accountId: Long,
	val accountName: String,
	val validityPeriod: PDStringBuilder,
	val balanceDays: PDStringBuilder?,
	val balanceColor: PDColor?,
	val hasDetails: Boolean
) {
	companion object
}

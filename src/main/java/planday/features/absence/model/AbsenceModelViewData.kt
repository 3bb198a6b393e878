/*
 * Turns a domain absence entity into serializable display data for one account. fromEntity formats
 * the validity range, takes the balance text from the first balance entry through formatBalance,
 * and picks the colour from all entries. hideAccountBalance is stored and also turns off the
 * details flag.
 */
package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import java.io.Serializable
import planday.domain.absence.entities.AbsenceBalanceEntity
import planday.domain.absence.entities.AbsenceEntity
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDecimal

data class AbsenceModelViewData(
	val accountId: Long,
	val accountName: String,
	val validityPeriod: String,
	val balanceDays: PDStringBuilder?,
	val balanceColor: PDColor,
	val hasDetails: Boolean,
	val hideAccountBalance: Boolean
) : Serializable {
	companion object {
		fun fromEntity(entity: AbsenceEntity, hideAccountBalance: Boolean): AbsenceModelViewData {
			val accountName = entity.accountName.orEmpty()
			val balanceEntity = entity.balance.firstOrNull()
			val accountId = entity.accountId
			val absenceValidityPeriod = entity.validityPeriod
			val validityPeriod =
				DateFormatter.formatOptionalRange(
					startDate = absenceValidityPeriod?.startDate,
					endDate = absenceValidityPeriod?.endDate,
					outputDatePattern = OutputDatePattern.DATE_LITERAL_MONTH_YEAR
				)
			val formattedBalanceDays = balanceEntity?.formatBalance()

			// The colour checks every entry, not just the first one: black if any value is zero or
			// more, and red otherwise, including when the list is empty. For example, entries of
			// -3 days and 4 hours show the -3 days text in black.
			val positiveBalance = entity.balance.firstOrNull { it.value >= 0 }
			val balanceColor = if (positiveBalance != null) {
				PDColor(R.color.black)
			} else {
				PDColor(R.color.red_50)
			}

			// Details are offered only when the entity has them and the balance is not hidden.
			return AbsenceModelViewData(
				accountId = accountId,
				accountName = accountName,
				validityPeriod = validityPeriod,
				balanceDays = formattedBalanceDays,
				balanceColor = balanceColor,
				hasDetails = entity.hasDetails && !hideAccountBalance,
				hideAccountBalance = hideAccountBalance
			)
		}

		fun AbsenceBalanceEntity.formatBalance(): PDStringBuilder? {
			return when (unit.type) {
				// A missing unit type gives no balance text, so balanceDays is null even when a
				// balance entry exists.
				null -> null
				// The plural noun is chosen by the same value that is printed, so the number and
				// the noun agree.
				BalanceUnitTypeEntityLegacy.DAYS ->
					PDStringBuilder()
						.addString(value.formatDecimal())
						.addString(" ")
						.addDecimalNumber(R.plurals.numberOfDays, value)
				BalanceUnitTypeEntityLegacy.HOURS ->
					PDStringBuilder()
						.addString(value.formatDecimal())
						.addString(" ")
						.addDecimalNumber(R.plurals.numberOfHours, value)
			}
		}
	}
}

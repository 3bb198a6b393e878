/*
 * Maps one absence request entity to the text and colours shown for it in a list. fromEntity
 * builds the date range text, a cost-and-account line from the first requested account's first
 * cost, and a status label with a matching colour, then bundles them. Nothing is kept between
 * calls.
 */
package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.AbsenceRequestItemEntity
import planday.domain.absence.entities.AbsenceRequestStatusEntity
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDecimal
import planday.util.extensions.extensions.isSameYear
import planday.util.extensions.extensions.toDateOrNull

data class AbsenceRequestModelViewData(
	val requestId: Long,
	val requestedRange: String,
	val costAndAccount: PDStringBuilder?,
	val requestStatus: PDString,
	val requestStatusColor: PDColor
) {
	companion object {
		fun fromEntity(absenceRequestItemEntity: AbsenceRequestItemEntity): AbsenceRequestModelViewData {
			val requestId = absenceRequestItemEntity.id
			val status = absenceRequestItemEntity.status
			val absenceStartDate = absenceRequestItemEntity.absencePeriod.start
			val absenceEndDate = absenceRequestItemEntity.absencePeriod.end
			// The year is dropped from both dates only if both parse and isSameYear() holds for
			// each. A missing or unparsable date keeps the year in the pattern.
			val startAndEndInSameYear =
				absenceStartDate?.toDateOrNull()?.isSameYear() == true &&
					absenceEndDate?.toDateOrNull()?.isSameYear() == true

			val formattingStyle =
				if (startAndEndInSameYear) {
					OutputDatePattern.DATE_LITERAL_MONTH
				} else {
					OutputDatePattern.DATE_LITERAL_MONTH_YEAR
				}
			val datesText =
				DateFormatter.formatOptionalRange(
					startDate = absenceStartDate,
					endDate = absenceEndDate,
					outputDatePattern = formattingStyle
				)
			// An empty list of requested accounts gives an empty builder, not null. A null first
			// account, no cost entry or a null unit type gives null instead.
			val costAndAccount =
				if (absenceRequestItemEntity.requestedAccounts.isEmpty()) {
					PDStringBuilder()
				} else {
					val requestedAccount = absenceRequestItemEntity.requestedAccounts[0]
					requestedAccount?.cost?.firstOrNull()
						?.let {
							val unit = it.unit
							val value = it.value
							when (unit.type) {
								null -> null
								// Joins the formatted value, a space, the day plural chosen by
								// that value, a comma and the account name, which is empty if the
								// name is null.
								BalanceUnitTypeEntityLegacy.DAYS -> {
									PDStringBuilder()
										.addString(value.formatDecimal())
										.addString(" ")
										.addDecimalNumber(R.plurals.numberOfDays, value)
										.addString(", ")
										.addString(absenceRequestItemEntity.requestedAccounts[0]?.name.orEmpty())
								}
								// Uses the same layout as the days branch, with the hour plural
								// resource.
								BalanceUnitTypeEntityLegacy.HOURS -> {
									PDStringBuilder()
										.addString(value.formatDecimal())
										.addString(" ")
										.addDecimalNumber(R.plurals.numberOfHours, value)
										.addString(", ")
										.addString(absenceRequestItemEntity.requestedAccounts[0]?.name.orEmpty())
								}
							}
						}
				}
			// Only approved and declined requests get a label. Pending or any other status shows
			// an empty string in black.
			val requestStatus =
				when (status) {
					AbsenceRequestStatusEntity.APPROVED -> PDString(R.string.GenericTerm_ApprovedState)
					AbsenceRequestStatusEntity.DECLINED -> PDString(R.string.GenericTermDeclinedState)
					else -> PDString("")
				}
			val requestStatusColor =
				when (status) {
					AbsenceRequestStatusEntity.APPROVED -> PDColor(R.color.green_50)
					AbsenceRequestStatusEntity.DECLINED -> PDColor(R.color.red_50)
					else -> PDColor(R.color.black)
				}
			return AbsenceRequestModelViewData(
				requestId = requestId,
				requestedRange = datesText,
				costAndAccount = costAndAccount,
				requestStatus = requestStatus,
				requestStatusColor = requestStatusColor
			)
		}
	}
}

/*
 * Turns an AbsenceRequestEntity into values ready for display: a start-to-end date range, a
 * cost-plus-account label, and a status text with its colour. fromEntity reads the entity's
 * period, requested account and status, and packs the results into PDStringBuilder, PDString and
 * PDColor holders for the view to resolve.
 */
package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.AbsenceRequestEntity
import planday.domain.absence.entities.BalanceUnitTypeEntity
import planday.domain.absence.entities.RequestStatusEntity
import planday.repository.absence.network.model.RequestedAccountResponse
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDecimal
import planday.util.extensions.extensions.formatWithPattern

data class AbsenceRequestViewState(
    val requestId: Long,
    val requestedDateRangeString: PDStringBuilder,
    val amountAndAccountString: PDStringBuilder,
    val requestStatus: PDString,
    val requestStatusColor: PDColor
) {
    companion object {
        /**
         * Requires absencePeriod and requestedAccount to be non-null, because the !! operators
         * throw a NullPointerException otherwise.
         */
        fun fromEntity(absenceRequestEntity: AbsenceRequestEntity): AbsenceRequestViewState {

            // The when has no else branch, so DAYS and HOURS are the only unit types it can meet.
            // The two branches differ only in the plural resource. Example: a DAYS cost of 2 on an
            // account named Vacation gives the formatted 2, a space, the days plural chosen for 2,
            // then ", Vacation".
            fun formatAmountAndAccount(requestedAccountEntity: RequestedAccountResponse) =
                when (requestedAccountEntity.cost.toUnitTypeEntity()) {
                    BalanceUnitTypeEntity.DAYS -> PDStringBuilder().apply {
                        addString(requestedAccountEntity.cost.value.formatDecimal())
                        addString(" ")
                        addDecimalNumber(R.plurals.numberOfDays, requestedAccountEntity.cost.value)
                        addString(", ")
                        addString(requestedAccountEntity.name)
                    }
                    BalanceUnitTypeEntity.HOURS -> PDStringBuilder().apply {
                        addString(requestedAccountEntity.cost.value.formatDecimal())
                        addString(" ")
                        addDecimalNumber(R.plurals.numberOfHours, requestedAccountEntity.cost.value)
                        addString(", ")
                        addString(requestedAccountEntity.name)
                    }
                }

            // After the two named arguments, the remaining three fill amountAndAccountString,
            // requestStatus and requestStatusColor by position, so reordering the constructor
            // parameters changes their meaning.
            return AbsenceRequestViewState(requestId = absenceRequestEntity.id, requestedDateRangeString =
                PDStringBuilder().apply {
                    addString(absenceRequestEntity.absencePeriod!!.start.formatWithPattern(OutputDatePattern.MONTH_DATE_YEAR))
                    addString(" - ")
                    addString(absenceRequestEntity.absencePeriod!!.end.formatWithPattern(OutputDatePattern.MONTH_DATE_YEAR))
                },
                formatAmountAndAccount(absenceRequestEntity.requestedAccount!!),
                when (absenceRequestEntity.status) {
                    // Only APPROVED and DECLINED get a label; any other status shows an empty
                    // string.
                    RequestStatusEntity.APPROVED -> PDString(R.string.GenericTerm_ApprovedState)
                    RequestStatusEntity.DECLINED -> PDString(R.string.GenericTermDeclinedState)
                    else -> PDString("")
                },
                when (absenceRequestEntity.status) {
                    // The colour follows the same status split: green for approved, red for
                    // declined and black for any other status.
                    RequestStatusEntity.APPROVED -> PDColor(R.color.green_50)
                    RequestStatusEntity.DECLINED -> PDColor(R.color.red_50)
                    else -> PDColor(R.color.black)
                })
        }
    }
}

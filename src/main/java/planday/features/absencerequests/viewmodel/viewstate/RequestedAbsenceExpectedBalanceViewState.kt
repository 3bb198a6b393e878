/*
 * Turns a domain expected-balance entity into display texts.
 */
package planday.features.absencerequests.viewmodel.viewstate

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.RequestedAbsenceExpectedBalanceEntity
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern

data class RequestedAbsenceExpectedBalanceViewState(
    val accountName: String,
    val cost: PDStringBuilder,
    val date: String,
) {
    companion object {
        /**
         * The cost comes from the unit's toDisplayText, giving the formatted number, a space and
         * the plural hour or day word. The date uses a literal-month pattern, and the account name
         * is passed in separately.
         */
        fun fromEntity(accountName: String, entity: RequestedAbsenceExpectedBalanceEntity) =
            RequestedAbsenceExpectedBalanceViewState(
                cost = entity.unit.toDisplayText(entity.value),
                accountName = accountName,
                date = entity.date.formatWithPattern(OutputDatePattern.DATE_LITERAL_MONTH_YEAR)
            )
    }
}

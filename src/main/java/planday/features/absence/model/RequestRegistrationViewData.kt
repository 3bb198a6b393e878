package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.domain.absence.entities.RequestRegistrationEntity
import planday.features.absence.model.AbsenceModelViewData.Companion.formatBalance
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern

/**
 * Model Registration data to display.
 * @param date formatted for display
 * @param cost String representation, populated from first available balance
 * @param costColor dependent on presence of a non-zero days or hours balance value
 */
data class RequestRegistrationViewData(
    val date: String,
    val cost: PDStringBuilder?,
    val costColor: PDColor
) {
    companion object {
        /**
         * Cost text always comes from the first balance, whatever its unit. Black needs some days
         * or hours balance that is non-zero. An empty list, null entries or only 0.0 values give
         * grey_20, so a lone 0.0-day balance shows grey.
         */
        fun fromRegistration(registration: RequestRegistrationEntity): RequestRegistrationViewData =
            RequestRegistrationViewData(DateFormatter.formatDateOrPlaceholder(registration.date, OutputDatePattern.WEEK_DAY_DATE_LITERAL_MONTH_YEAR),
                registration.account.costs.firstOrNull()?.let { balance -> balance.formatBalance() },
                registration.account.costs.find {
                    (it?.unit?.type == BalanceUnitTypeEntityLegacy.DAYS || it?.unit?.type == BalanceUnitTypeEntityLegacy.HOURS) && it.value != 0.0
                }?.let { PDColor(R.color.black) } ?: PDColor(R.color.grey_20))
    }
}

/*
 * Builds the text for an absence amount: the number formatted as a decimal, a space, then the
 * hours or days plural chosen by that amount. Any other unit gives an empty builder.
 */
package planday.features.absencerequests.viewmodel.viewstate

import com.dorvofen.absencerequests.R
import com.dorvofen.ui.utils.PDStringBuilder
import planday.shared.shared.absence.domain.entity.AbsenceUnit
import planday.util.extensions.extensions.formatDecimal

fun formatAbsenceUnit(
    unit: AbsenceUnit,
    amount: Double
): PDStringBuilder = when (unit) {
    AbsenceUnit.Hours -> PDStringBuilder().apply {
        addString(amount.formatDecimal())
        addString(" ")
        addDecimalNumber(R.plurals.numberOfHours, amount)
    }

    AbsenceUnit.Days -> PDStringBuilder().apply {
        addString(amount.formatDecimal())
        addString(" ")
        addDecimalNumber(R.plurals.numberOfDays, amount)
    }

    else -> PDStringBuilder()
}

package planday.features.absencerequests.viewmodel.viewstate

import com.dorvofen.absencerequests.R
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.RequestedAbsenceAccountUnit
import planday.util.extensions.extensions.formatDecimal

/**
 * Exhaustive over the enum, so a new unit won't compile until it gets a branch. Example: HOURS
 * with 7.5 gives the formatted number, a space, then the numberOfHours plural.
 */
internal fun RequestedAbsenceAccountUnit.toDisplayText(value: Double): PDStringBuilder =
    when (this) {
        RequestedAbsenceAccountUnit.HOURS -> PDStringBuilder().apply {
            addString(value.formatDecimal())
            addString(" ")
            addNumber(R.plurals.numberOfHours, value)
        }

        RequestedAbsenceAccountUnit.DAYS -> PDStringBuilder().apply {
            addString(value.formatDecimal())
            addString(" ")
            addNumber(R.plurals.numberOfDays, value)
        }
    }

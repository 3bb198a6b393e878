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

/**
 * State of the absence requests screen: the requests loaded so far (page after page), whether a
 * load runs, and which error (if any) the last load ended with.
 */
data class AbsenceRequestsViewState(
    val requests: List<AbsenceRequestsItemViewState> = emptyList(),
    val isLoading: Boolean = true,
    val isMoreDataAvailable: Boolean = false,
    val isError: Boolean = false,
    val isConnectionError: Boolean = false,
    val isPaginatedError: Boolean = false,
    val handleRequest: AbsenceRequestHandleViewState? = null,
)

/**
 * One row of the list: the requested account and the period asked for.
 */
data class AbsenceRequestsItemViewState(
    val id: Long,
    val accountName: String,
    val periodInterval: String,
)

/**
 * The open approve (or reject) dialog: the request it handles, the message and the notify choice.
 */
data class AbsenceRequestHandleViewState(
    val id: Long,
    val isApprove: Boolean,
    val message: String = "",
    val notifyEmployee: Boolean = false,
)

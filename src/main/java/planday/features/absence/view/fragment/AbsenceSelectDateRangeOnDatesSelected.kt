/*
 * Turns the picker's millisecond values into a SelectTimeResult and routes on: with more than one
 * account the user picks an account next, otherwise review opens directly with the first account.
 */
package planday.features.absence.view.fragment

import java.util.Calendar
import java.util.TimeZone
import com.android.planday.calendarpicker.models.SelectTimeResult
import planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel

internal class AbsenceSelectDateRangeOnDatesSelected(private val viewModel: AbsenceSelectDateRangeForNewAbsenceViewModel) :
    (Long?, Long?) -> Unit {
    override fun invoke(startDate: Long?, endDate: Long?) {
        val accounts = viewModel.accounts
        // With no start date, nothing happens; with no end date, the end falls back to the start,
        // giving a single-day range.
        startDate?.let {
            // The millis are read as a UTC calendar date, and that year, month and day are then
            // set on default-zone calendars, so the chosen day stays the same in any device time
            // zone; the time of day is left as the current time.
            val from =
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = startDate }
            val to = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .also { it.timeInMillis = endDate ?: startDate }
            val selectedRange = SelectTimeResult(
                startDate = Calendar.getInstance().apply { set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH)) },
                endDate = Calendar.getInstance().apply { set(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH)) }
            )
            // Only a real choice of accounts needs the extra screen; the range built above is
            // passed along either way.
            if (accounts.size > 1) {
                viewModel.goToSelectAccountUseCase.execute(accounts = accounts, selectedRange = selectedRange)
            } else {
                viewModel.goToReviewRequestUseCase.execute(account = accounts[0], range = selectedRange)
            }
        }
    }
}

/*
 * Builds text for a selected date range from a SelectTimeResult: a pluralised count of requested
 * days, plus the formatted date or date range.
 */
package planday.features.absence.model

import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDString
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.dayOfYear
import planday.util.extensions.extensions.toDate
import java.util.concurrent.TimeUnit

data class RequestDaysModelViewData(
    val requestTitle: PDString,
    val requestValue: String
) {
    companion object {
        fun fromSelectedTime(selectedTime: SelectTimeResult): RequestDaysModelViewData {
            // Counts days inclusively from the millisecond gap between start and end. For example,
            // a start and end at the same time of day two days apart give 2 + 1 = 3. Integer
            // division drops any partial day, and a missing start or end falls back to 1.
            val days = (selectedTime.startDate?.let { start ->
                selectedTime.endDate?.let { end ->
                    (end.timeInMillis - start.timeInMillis) / TimeUnit.DAYS.toMillis(1) + 1
                }
            } ?: 1).toDouble()
            // If either date is missing, the date text is empty while the count is still shown.
            val selectedDates = if (selectedTime.startDate != null && selectedTime.endDate != null) {
                val startDate = selectedTime.startDate!!
                val endDate = selectedTime.endDate!!

                // When both dates fall on the same day of the year, a single date is shown instead
                // of a range.
                when (startDate.dayOfYear == endDate.dayOfYear) {
                    true -> DateFormatter.formatDateLowerCase(startDate.toDate(), OutputDatePattern.DATE_LITERAL_MONTH_YEAR)
                    false -> DateFormatter.formatDateRange(startDate.toDate(), endDate.toDate(), OutputDatePattern.DATE_LITERAL_MONTH_YEAR)
                }
            } else {
                ""
            }
            return RequestDaysModelViewData(PDString(days, R.plurals.numberOfRequestedDays),
                selectedDates)
        }
    }
}

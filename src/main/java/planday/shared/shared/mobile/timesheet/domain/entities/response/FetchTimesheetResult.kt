/*
 * Outcome of a timesheet fetch, either the loaded data or a cancellation.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

sealed class FetchTimesheetResult {
    /**
     * canLoadMore tells callers whether another page can be requested.
     */
    data class Success(
        val data: List<TimesheetsDateEntity>,
        val canLoadMore: Boolean,
    ) : FetchTimesheetResult()

    /**
     * Singleton for a canceled fetch, which carries no data.
     */
    data object Canceled : FetchTimesheetResult() {
        override fun toString(): String = "Canceled"
    }
}

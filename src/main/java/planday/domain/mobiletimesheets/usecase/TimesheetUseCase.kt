/*
 * Loads timesheet dates page by page from the repository, keeps them merged in memory, and
 * approves or updates single timesheets. When the network is down, each public method returns
 * InternetError without touching any state. Repository exceptions are logged before they are
 * mapped to error results. fetch and approve share totalCount, the next page offset, and
 * loadedDates. fetch(false) resets both, and fetch(true) appends the next page.
 */
package planday.domain.mobiletimesheets.usecase

import java.time.LocalDate

import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobiletimesheets.MobileTimesheetsRepository
import planday.domain.mobiletimesheets.data.TimesheetDateEntity
import planday.domain.mobiletimesheets.data.TimesheetDatesEntity
import planday.domain.mobiletimesheets.data.TimesheetListItemEntity
import planday.util.logger.TLog

class TimesheetUseCase(
    private val repository: MobileTimesheetsRepository,
    private val networkChecker: IsNetworkAvailableUseCase
) {

    /**
     * Next page offset: the page offset plus the shifts received, minus one for each approval.
     */
    private var totalCount = 0
    private var loadedDates: ArrayList<TimesheetDateEntity> = ArrayList()

    suspend fun fetch(isPaginationActive: Boolean): FetchTimesheetsResult {
        if (!isNetworkAvailable()) {
            return FetchTimesheetsResult.InternetError
        }
        // The reset happens before the request, so a failed refresh leaves nothing loaded.
        if (!isPaginationActive) {
            totalCount = 0
            loadedDates.clear()
        }

        val response: TimesheetDatesEntity = try {
            repository.fetchDates(totalCount)
        } catch (e: Throwable) {
            TLog.logThrowable(e)
            // totalCount is kept, so a retry asks for the same page.
            if (isPaginationActive) {
                return FetchTimesheetsResult.PaginatedError
            }
            return FetchTimesheetsResult.Error
        }
        // Example: offset 20 and two dates with 3 and 7 shifts give 30; against a total of 45,
        // more data is available.
        totalCount = response.paging.offset.toInt() + response.dates.sumOf { it.shifts.size }
        val dates = response.dates

        if (loadedDates.isNotEmpty() && dates.isNotEmpty()) {
            val lastLoaded = loadedDates[loadedDates.size - 1]
            // A date continued on the next page is merged into the last loaded entry
            if (lastLoaded.date == dates[0].date) {
                loadedDates.removeAt(loadedDates.lastIndex)
                loadedDates.add(lastLoaded + dates[0])
                loadedDates.addAll(dates.subList(1, dates.size))
            } else {
                loadedDates.addAll(dates)
            }
        } else {
            loadedDates.addAll(dates)
        }
        val isMoreDataAvailable = totalCount < response.paging.total

        // This is the live list, which later fetches change in place until an approve replaces it.
        return FetchTimesheetsResult.TimesheetsResult(loadedDates, isMoreDataAvailable)
    }

    suspend fun approve(timesheet: TimesheetListItemEntity, date: LocalDate): ApproveTimesheetResult {
        if (!isNetworkAvailable()) {
            return ApproveTimesheetResult.InternetError
        }
        val isApproved = try {
            repository.approve(timesheet, date)
        } catch (e: Throwable) {
            TLog.logThrowable(e)
            return ApproveTimesheetResult.Error
        }
        // The timesheet is removed from each loaded date's shifts; dates left with no shifts stay
        // in the list.
        if (isApproved) {
            totalCount--
            val list = ArrayList<TimesheetDateEntity>()
            loadedDates.forEach {
                it.shifts.remove(timesheet)
                list.add(it)
            }
            loadedDates = list
            return ApproveTimesheetResult.ApproveResult
        }
        // A false answer is treated as an error and changes nothing locally.
        return ApproveTimesheetResult.Error
    }

    suspend fun updateTimesheet(timesheet: UpdatedTimesheetEntity, date: LocalDate): UpdateTimesheetResult {
        if (!isNetworkAvailable()) {
            return UpdateTimesheetResult.InternetError
        }
        return try {
            val updatedTimesheetEntity = repository.updateTimesheet(timesheet, date)
            UpdateTimesheetResult.UpdatedTimesheetResult(updatedTimesheetEntity)
        } catch (e: Throwable) {
            TLog.logThrowable(e)
            UpdateTimesheetResult.Error
        }
    }

    private fun isNetworkAvailable(): Boolean = networkChecker.execute()
}

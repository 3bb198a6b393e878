/*
 * Fetches shifts for a date range from the mobile proxy API, merges locally stored punch-clock
 * data into them, syncs them to the local database and reports the result through mEventManager.
 * requestGetMyShifts checks for an auth token on the io scheduler, then fetchShiftsWithToken
 * either calls the API or fails at once. Success goes to storeTimeSheets and any error to
 * onTimeSheetsError. Both paths end in sendEventGetMyTimeSheetsFinished with the caller's tag,
 * carrying status 0 or -1.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.core.BPDatabaseAdapter
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.TimeSheetRepository
import com.dorvofen.ninetofiveapp.models.model.PunchClockTimeSheet
import com.dorvofen.ninetofiveapp.models.network.response.schedule.TimeSheetListResponse
import com.dorvofen.ninetofiveapp.models.network.response.schedule.toLegacyResponse
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.repositories.mobileproxy.network.MobileProxyServerConnector
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern

class ShiftService : ShiftServiceLegacy(), KoinComponent {
    /**
     * Resolved lazily by Koin on first access, so the dependency must be registered before the
     * first fetch.
     */
    internal val mobileProxyServerConnector: MobileProxyServerConnector by inject()

    fun requestGetMyShifts(start: Date, end: Date, tag: String) {
        val dateToken = Single
            .fromCallable { hasAuthToken() }
            .subscribeOn(Schedulers.io())
            .flatMapObservable { hasToken -> fetchShiftsWithToken(start, end, hasToken) }

        // No observeOn is applied, so both callbacks run on whatever thread the upstream emits on,
        // not the caller's thread.
        dateToken.subscribe(
            { timeSheetListResponse ->
                storeTimeSheets(
                    start,
                    end,
                    tag,
                    timeSheetListResponse
                )
            },
            { error ->
                onTimeSheetsError(tag, error)
            },
        )
    }

    private fun fetchShiftsWithToken(
        timeStart: Date,
        timeEnd: Date,
        hasToken: Boolean
    ): Observable<TimeSheetListResponse> {
        if (hasToken) {
            // Status 0 marks the start of the fetch, and -1 marks failure in both the error and
            // no-token paths.
            mEventManager.sendEventGetOpenShiftsStarted(0)
            // This runs inside flatMapObservable, so a null api throws there and reaches
            // onTimeSheetsError as an error. Only the date part of each bound is sent.
            return mobileProxyServerConnector.api!!.getShifts(
                timeStart.formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE),
                timeEnd.formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE)
            ).map { shiftResponse ->
                shiftResponse.toLegacyResponse()
            }.toObservable().doOnError {
                // Marks the open-shift fetch as failed (status -1). The error still reaches
                // onTimeSheetsError.
                mEventManager.sendEventGetOpenShiftsStarted(-1)
            }
        } else {
            // With no token, the -1 start event is sent before the -1 finished event from
            // onTimeSheetsError.
            mEventManager.sendEventGetOpenShiftsStarted(-1)
            return Observable.error(Exception("No authentication token available"))
        }
    }

    private fun storeTimeSheets(
        timeStart: Date,
        timeEnd: Date,
        headerTag: String,
        timeSheetListResponse: TimeSheetListResponse
    ) {
        val puncherClockTimeSheetRepository = DatabaseManager.getRepository(
            TimeSheetRepository::class.java
        )
        // Items are keyed by id. For ids [5, 3, 5], timeSheetIds holds three entries but the map
        // holds two, and the later 5 wins.
        val timeSheetDictionary: MutableMap<Long, TimeSheetItem> = HashMap()
        val timeSheetIds: MutableList<Long> = ArrayList()
        for (timeSheetItem in timeSheetListResponse.data) {
            timeSheetIds.add(timeSheetItem.id)
            timeSheetDictionary[timeSheetItem.id] = timeSheetItem
        }
        // Loads the stored punch-clock rows for the fetched ids.
        val pcTimeSheets = puncherClockTimeSheetRepository.getListByIds(timeSheetIds, "id")

        // Attach the locally stored punch clock data to the fetched time sheets
        for (punchClockTimeSheetRItem in pcTimeSheets) {
            val timeSheetItem = timeSheetDictionary[punchClockTimeSheetRItem.id]
            // Stored rows with no matching fetched item are ignored.
            if (timeSheetItem != null) {
                val punchClockTimeSheet = PunchClockTimeSheet()
                val punchInTime = punchClockTimeSheetRItem.punchClockTimeIn
                // Stored times are epoch milliseconds. A null time stays a null Date.
                punchClockTimeSheet.start = punchInTime?.let { Date(it) }
                val punchOutTime = punchClockTimeSheetRItem.punchClockTimeOut
                punchClockTimeSheet.end = punchOutTime?.let { Date(it) }
                punchClockTimeSheet.status = punchClockTimeSheetRItem.status.toInt()
                timeSheetItem.punchClockTimeSheet = punchClockTimeSheet
            }
        }


        // Built from the map, so duplicate ids collapse to one item and the order follows the
        // HashMap, not the response.
        val timeSheets = ArrayList<TimeSheetItem>(timeSheetDictionary.values)
        // Replaces the response data so listeners receive the merged, deduplicated list.
        timeSheetListResponse.data = timeSheets
        val databaseAdapter = BPDatabaseAdapter.getInstance()
        // The range bounds are passed as epoch milliseconds.
        databaseAdapter.syncTimeSheet(
            timeSheets,
            timeStart.time,
            timeEnd.time
        )
        mEventManager.sendEventGetMyTimeSheetsFinished(0, timeSheetListResponse, headerTag)
    }

    private fun onTimeSheetsError(
        headerTag: String,
        throwable: Throwable
    ) {
        // Only the -1 status and the tag are forwarded. The throwable itself is dropped.
        mEventManager.sendEventGetMyTimeSheetsFinished(-1, null, headerTag)
    }

}

/*
 * Saves a start–end pair as a recent time block, trimmed to hour and minute. runCatching discards
 * any failure, so callers get no error.
 */
package planday.feature.schedule.quickcreate.viewmodel

import android.annotation.SuppressLint
import java.time.LocalTime

@SuppressLint("NewApi")
internal suspend fun QuickCreateShiftBottomSheetViewModel.saveRecentTimeBlocks(
    startTime: LocalTime,
    endTime: LocalTime
) {
    runCatching {
        val start = kotlinx.datetime.LocalTime(startTime.hour, startTime.minute)
        val end = kotlinx.datetime.LocalTime(endTime.hour, endTime.minute)
        saveRecentTimeBlocksUseCase.execute(start, end)
    }
}

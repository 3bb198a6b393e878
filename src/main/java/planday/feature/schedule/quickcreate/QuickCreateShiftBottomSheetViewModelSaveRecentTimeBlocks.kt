package planday.feature.schedule.quickcreate

import java.time.LocalTime

/**
 * Saves the time block as a recent one; failures are ignored.
 */
private suspend fun QuickCreateShiftBottomSheetViewModel.saveRecentTimeBlocks(
    startTime: LocalTime,
    endTime: LocalTime
) {
    runCatching {
        saveRecentTimeBlocksUseCase.save(
            kotlinx.datetime.LocalTime(startTime.hour, startTime.minute),
            kotlinx.datetime.LocalTime(endTime.hour, endTime.minute)
        )
    }
}

/*
 * Fetches recent time blocks, turns each start and end into a java.time LocalTime at minute
 * precision with a formatted range label, and replaces the view state's time blocks, all
 * unselected. A failed fetch returns silently and leaves the state as it was.
 */
package planday.feature.schedule.quickcreate.viewmodel

import planday.feature.schedule.quickcreate.state.QuickCreateTimeBlock

internal suspend fun QuickCreateShiftBottomSheetViewModel.loadTimeBlocks() {
    val entities = try {
        getRecentTimeBlocksUseCase.execute()
    } catch (e: Throwable) {
        return
    }
    val blocks = entities.map { block ->
        val start = java.time.LocalTime.of(block.startTime.hour, block.startTime.minute)
        val end = java.time.LocalTime.of(block.endTime.hour, block.endTime.minute)
        QuickCreateTimeBlock(
            isSelected = false,
            value = Pair(start, end),
            valueInStringFormat = planday.util.extensions.extensions.TimeFormatter.formatRange(start, end)
        )
    }
    viewState.mutableState.value = viewState.state.value.copy(timeBlocks = blocks)
}

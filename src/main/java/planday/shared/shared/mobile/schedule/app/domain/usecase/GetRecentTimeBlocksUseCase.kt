/*
 * Converts each stored time block's hour and minute pairs into start and end LocalTimes, keeping
 * stored order.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import kotlinx.datetime.LocalTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.mobile.schedule.app.data.datastore.TimeBlocksSerializer
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleTimeBlockEntity

class GetRecentTimeBlocksUseCase : KoinComponent {

    /**
     * Resolved from Koin on first use.
     */
    private val dataStoreManager: DataStoreManager by inject()

    suspend fun execute(): List<MobileScheduleTimeBlockEntity> {
        // LocalTime throws IllegalArgumentException if an hour leaves 0-23 or a minute 0-59,
        // failing the whole read; hour 9, minute 30 gives 09:30.
        val timeBlocks =
            dataStoreManager.readData(TimeBlocksSerializer).blocks.map { timeBlock ->
                MobileScheduleTimeBlockEntity(
                    startTime = LocalTime(timeBlock.startHour, timeBlock.startMinute),
                    endTime = LocalTime(timeBlock.endHour, timeBlock.endMinute),
                )
            }
        return timeBlocks
    }
}

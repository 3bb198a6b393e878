package planday.shared.shared.mobile.schedule.app.domain.usecase

import kotlinx.datetime.LocalTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.mobile.schedule.app.data.datastore.TimeBlocksSerializer
import planday.shared.shared.mobile.schedule.app.data.proto.TimeBlock
import planday.shared.shared.mobile.schedule.app.data.proto.TimeBlockList

class SaveRecentTimeBlocksUseCase : KoinComponent {

    private val dataStoreManager: DataStoreManager by inject()

    // Existing blocks should be moved to the head of the list, if equal to new block
    // If new block is different, it is added at the head of the list
    suspend fun execute(startTime: LocalTime, endTime: LocalTime) {

        val existingBlocks = dataStoreManager.readData(TimeBlocksSerializer).blocks

        // Seconds and nanoseconds are dropped, so 09:00:30 and 09:00 produce the same block.
        val timeBlock = TimeBlock(
            startHour = startTime.hour,
            startMinute = startTime.minute,
            endHour = endTime.hour,
            endMinute = endTime.minute
        )

        val containsBlock = existingBlocks.contains(timeBlock)

        // Saving A over [B, A, C] gives [A, B, C]; saving D gives [D, B, A, C].
        val updatedTimeBlocks = if (containsBlock) {

            // This removes every copy equal to the new block, so it appears only once, at the
            // head.
            val existing = existingBlocks.filter { it != timeBlock }

            listOf(timeBlock) + existing

        } else {

            listOf(timeBlock) + existingBlocks
        }

        dataStoreManager
            .writeData(
                serializer = TimeBlocksSerializer,
                block = { TimeBlockList(blocks = updatedTimeBlocks.take(5)) }
            )

    }
}

package planday.feature.schedule.fullcreate.viewmodel

import kotlinx.coroutines.delay

/**
 * Delayed follow-up of saving as draft: notifies the create-shift listener and navigates back.
 */
internal class SaveAsDraftFollowUp(
    private val viewModel: FullCreateOrEditShiftViewModel,
) {
    suspend fun run() {
        // delay reads this value as milliseconds.
        delay(viewModel.defaultDurationSeconds)
        viewModel.createShiftListener.onCreateShift()
        viewModel.goBackUseCase.goBack(1)
    }
}

package planday.feature.transactions.handover.container

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.ShiftHandoverTransactionFlow
import planday.domain.shiftrequests.entities.HandoverResultEntity
import planday.domain.shiftrequests.entities.SelectedHandoverColleagueEntity
import planday.util.flow.createPublishSharedFlow

/**
 * Each stream is a separate hot flow. Emitters use tryEmit, which never suspends, so they can be
 * called outside a coroutine; the Boolean result is not checked.
 */
internal class ShiftHandoverTransactionFlowImpl : ShiftHandoverTransactionFlow {

    private val selectedColleagueFlow = createPublishSharedFlow<SelectedHandoverColleagueEntity>()
    private val handoverResultFlow = createPublishSharedFlow<HandoverResultEntity>()
    private val refreshFlow = createPublishSharedFlow<Unit>()
    /**
     * Replay 1 gives each new collector the latest string. DROP_OLDEST means the buffer never
     * suspends, so tryEmit always succeeds and a burst keeps only the newest value.
     */
    private val searchQueryFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun observeHandoverStatus(): SharedFlow<SelectedHandoverColleagueEntity> = selectedColleagueFlow
    override fun selectColleague(selectedHandoverColleagueEntity: SelectedHandoverColleagueEntity) {
        selectedColleagueFlow.tryEmit(selectedHandoverColleagueEntity)
    }

    override fun observeHandoverResult(): SharedFlow<HandoverResultEntity> = handoverResultFlow

    override fun observeSelectedColleague(): SharedFlow<String> = searchQueryFlow

    override fun observeHandoverError(): SharedFlow<Unit> = refreshFlow
    override fun clearHandover() {
        refreshFlow.tryEmit(Unit)
    }

    override fun setErrorMessage(query: String) {
        searchQueryFlow.tryEmit(query)
    }

    override fun publishHandoverResult(handoverResultEntity: HandoverResultEntity) {
        handoverResultFlow.tryEmit(handoverResultEntity)
    }
}

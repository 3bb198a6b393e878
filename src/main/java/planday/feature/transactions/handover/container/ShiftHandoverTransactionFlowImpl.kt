/*
 * Carries the handover flow's shared signals: the picked colleague, the handover result, the
 * search text and requests to send the handover. Each setter calls tryEmit on its own private
 * mutable flow, and each overridden property exposes that same flow as a read-only SharedFlow.
 * Parts of the flow that publish and parts that collect only meet through one instance of this
 * object.
 */
package planday.feature.transactions.handover.container

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.ShiftHandoverTransactionFlow
import planday.domain.shiftrequests.entities.HandoverResultEntity
import planday.domain.shiftrequests.entities.SelectedHandoverColleagueEntity
import planday.util.flow.createPublishSharedFlow

internal class ShiftHandoverTransactionFlowImpl : ShiftHandoverTransactionFlow {

    private val selectedColleagueFlow = createPublishSharedFlow<SelectedHandoverColleagueEntity?>()
    private val handoverResultFlow = createPublishSharedFlow<HandoverResultEntity>()
    private val requestHandoverFlow = createPublishSharedFlow<Unit>()
    /**
     * New collectors get the latest query replayed. With one extra buffer slot and DROP_OLDEST,
     * tryEmit never fails here; if a collector lags, older queries are dropped and the newest is
     * kept.
     */
    private val searchQueryFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val selectedColleague: SharedFlow<SelectedHandoverColleagueEntity?> get() = selectedColleagueFlow
    override val handoverResult: SharedFlow<HandoverResultEntity> get() = handoverResultFlow
    override val searchQuery: SharedFlow<String> get() = searchQueryFlow
    override val requestHandover: SharedFlow<Unit> get() = requestHandoverFlow

    override fun selectColleague(colleague: SelectedHandoverColleagueEntity?) {
        selectedColleagueFlow.tryEmit(colleague)
    }

    override fun publishHandoverResult(result: HandoverResultEntity) {
        handoverResultFlow.tryEmit(result)
    }

    override fun setSearchQuery(query: String) {
        searchQueryFlow.tryEmit(query)
    }

    override fun requestHandover() {
        requestHandoverFlow.tryEmit(Unit)
    }
}

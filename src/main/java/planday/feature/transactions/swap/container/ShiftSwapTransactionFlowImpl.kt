package planday.feature.transactions.swap.container

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.ShiftSwapTransactionFlow
import planday.domain.shiftrequests.entities.SelectedSwapColleagueEntity
import planday.domain.shiftrequests.entities.SelectedSwapColleagueShiftEntity
import planday.domain.shiftrequests.entities.SwapResultEntity
import planday.util.flow.createPublishSharedFlow

/**
 * Holds the hot flows that share swap selections, results and refresh signals between the swap
 * steps.
 */
class ShiftSwapTransactionFlowImpl : ShiftSwapTransactionFlow {
    private val swapResultFlow = createPublishSharedFlow<SwapResultEntity>()
    private val selectedColleagueFlow = createPublishSharedFlow<SelectedSwapColleagueEntity>()
    private val selectedShiftFlow = createPublishSharedFlow<SelectedSwapColleagueShiftEntity>()
    /**
     * Replays the latest query to new collectors. DROP_OLDEST means tryEmit never fails, so the
     * newest value replaces an unread older one.
     */
    private val searchQueryFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Same buffering as the query flow, so a collector that subscribes after clearSwap still
     * receives that one pending refresh.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val swapStatus: SharedFlow<SelectedSwapColleagueEntity> get() = selectedColleagueFlow

    override val swapResult: SharedFlow<String> get() = searchQueryFlow
    override val swapError: SharedFlow<SwapResultEntity?> get() = swapResultFlow
    override val refreshList: SharedFlow<Unit?> get() = refreshFlow
    override val selectedShift: SharedFlow<SelectedSwapColleagueShiftEntity?>
        get() = selectedShiftFlow

    override fun clearSwap() {
        refreshFlow.tryEmit(Unit)
    }

    override fun setSwapError(swapResultEntity: SwapResultEntity) {
        swapResultFlow.tryEmit(swapResultEntity)
    }

    override fun setSwapResult(query: String) {
        searchQueryFlow.tryEmit(query)
    }

    override fun selectColleague(selectedSwapColleague: SelectedSwapColleagueEntity) {
        selectedColleagueFlow.tryEmit(selectedSwapColleague)
    }

    override fun setSelectedSwapShift(selectedSwapShift: SelectedSwapColleagueShiftEntity) {
        selectedShiftFlow.tryEmit(selectedSwapShift)
    }


}

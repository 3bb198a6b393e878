/*
 * Carries the swap choices between the swap steps through five hot shared flows. Each setter
 * pushes its value with tryEmit, which never suspends, and each read-only property exposes the
 * same flow as a SharedFlow, so callers can emit only through the setters. The selected colleague
 * and the selected shift flows accept null as a value. Four flows come from
 * createPublishSharedFlow, while the search query flow is configured here.
 */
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
 * Holds the hot flows that share swap selections, the overview data, the search text and the
 * request tap between the swap steps.
 */
class ShiftSwapTransactionFlowImpl : ShiftSwapTransactionFlow {
    private val swapResultFlow = createPublishSharedFlow<SwapResultEntity>()
    private val selectedColleagueFlow = createPublishSharedFlow<SelectedSwapColleagueEntity?>()
    private val selectedShiftFlow = createPublishSharedFlow<SelectedSwapColleagueShiftEntity?>()
    private val requestSwapFlow = createPublishSharedFlow<Unit>()
    /**
     * With replay 1, a late subscriber gets the latest query at once. With one extra slot and
     * DROP_OLDEST, tryEmit always succeeds, and a query no one has read yet is replaced by the
     * newer one.
     */
    private val searchQueryFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val selectedColleague: SharedFlow<SelectedSwapColleagueEntity?> get() = selectedColleagueFlow
    override val selectedShift: SharedFlow<SelectedSwapColleagueShiftEntity?> get() = selectedShiftFlow
    override val swapResult: SharedFlow<SwapResultEntity> get() = swapResultFlow
    override val searchQuery: SharedFlow<String> get() = searchQueryFlow
    override val requestSwap: SharedFlow<Unit> get() = requestSwapFlow

    override fun selectColleague(colleague: SelectedSwapColleagueEntity?) {
        // Null is emitted as an ordinary value, so subscribers must handle a cleared colleague as
        // well as a chosen one.
        selectedColleagueFlow.tryEmit(colleague)
    }

    override fun selectColleagueShift(colleagueShift: SelectedSwapColleagueShiftEntity?) {
        // Null reaches subscribers like any other value, as it does for the colleague.
        selectedShiftFlow.tryEmit(colleagueShift)
    }

    override fun publishSwapResult(result: SwapResultEntity) {
        swapResultFlow.tryEmit(result)
    }

    override fun setSearchQuery(query: String) {
        searchQueryFlow.tryEmit(query)
    }

    override fun requestSwap() {
        // The emission itself is the signal; Unit carries no data, so two taps in a row are two
        // separate events.
        requestSwapFlow.tryEmit(Unit)
    }
}

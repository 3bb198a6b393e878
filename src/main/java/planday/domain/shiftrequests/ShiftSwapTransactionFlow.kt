package planday.domain.shiftrequests

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.entities.SelectedSwapColleagueEntity
import planday.domain.shiftrequests.entities.SelectedSwapColleagueShiftEntity
import planday.domain.shiftrequests.entities.SwapResultEntity

/**
 * Shares the steps of one swap between its screens: the picked colleague, the picked shift, the
 * overview data, the colleague search text and the request tap.
 */
interface ShiftSwapTransactionFlow {
    val selectedColleague: SharedFlow<SelectedSwapColleagueEntity?>
    fun selectColleague(colleague: SelectedSwapColleagueEntity?)

    val selectedShift: SharedFlow<SelectedSwapColleagueShiftEntity?>
    fun selectColleagueShift(colleagueShift: SelectedSwapColleagueShiftEntity?)

    val swapResult: SharedFlow<SwapResultEntity>
    fun publishSwapResult(result: SwapResultEntity)

    val searchQuery: SharedFlow<String>
    fun setSearchQuery(query: String)

    val requestSwap: SharedFlow<Unit>
    fun requestSwap()
}

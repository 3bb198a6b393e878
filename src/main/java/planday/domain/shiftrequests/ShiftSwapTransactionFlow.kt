package planday.domain.shiftrequests

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.entities.SelectedSwapColleagueEntity
import planday.domain.shiftrequests.entities.SelectedSwapColleagueShiftEntity
import planday.domain.shiftrequests.entities.SwapResultEntity

interface ShiftSwapTransactionFlow {

    fun observeSwapStatus(): SharedFlow<Boolean>

    fun observeSwapResult(): SharedFlow<String>

    /**
     * This error stream may emit null, unlike the handover error stream.
     */
    fun observeSwapError(): SharedFlow<String?>

    /**
     * A list is emitted, while selectColleague takes a single nullable colleague per call.
     */
    fun observeSelectedColleagues(): SharedFlow<List<SelectedSwapColleagueEntity>>

    fun observeSelectedShift(): SharedFlow<SelectedSwapColleagueShiftEntity?>

    fun clearSwap()

    fun selectColleague(colleague: SelectedSwapColleagueEntity?)

    fun selectColleagueShift(colleagueShift: SelectedSwapColleagueShiftEntity?)

    fun setSwapError(message: String)

    fun publishSwapResult(result: SwapResultEntity)
}

package planday.domain.shiftrequests

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.entities.HandoverResultEntity
import planday.domain.shiftrequests.entities.SelectedHandoverColleagueEntity

/**
 * Shares the steps of one handover between its screens: the picked colleague, the overview data,
 * the colleague search text and the request tap.
 */
interface ShiftHandoverTransactionFlow {
    val selectedColleague: SharedFlow<SelectedHandoverColleagueEntity?>
    fun selectColleague(colleague: SelectedHandoverColleagueEntity?)
    val handoverResult: SharedFlow<HandoverResultEntity>
    fun publishHandoverResult(result: HandoverResultEntity)
    val searchQuery: SharedFlow<String>
    fun setSearchQuery(query: String)
    val requestHandover: SharedFlow<Unit>
    fun requestHandover()
}

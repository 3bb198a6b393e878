package planday.domain.shiftrequests

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.shiftrequests.entities.HandoverResultEntity
import planday.domain.shiftrequests.entities.SelectedHandoverColleagueEntity

/**
 * Callers read state through SharedFlow streams and change it only through the methods below.
 */
interface ShiftHandoverTransactionFlow {

    fun observeHandoverStatus(): SharedFlow<Boolean>

    fun observeHandoverResult(): SharedFlow<String>

    fun observeHandoverError(): SharedFlow<String>

    /**
     * Null means no colleague, matching the nullable argument of selectColleague.
     */
    fun observeSelectedColleague(): SharedFlow<SelectedHandoverColleagueEntity?>

    fun clearHandover()

    fun selectColleague(colleague: SelectedHandoverColleagueEntity?)

    fun setErrorMessage(message: String)

    fun publishHandoverResult(result: HandoverResultEntity)
}

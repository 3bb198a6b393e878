/*
 * Fetches request actions for a date range and filters them through FilterRequestActionsUseCase.
 * It returns the filtered list paired with the sum of its counts. Because the sum is taken after
 * filtering, actions hidden from the user never add to the total.
 */
package planday.domain.mobileproxy.usecases

import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.domain.mobileproxy.entities.RequestsAndCountEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository

class GetFilteredRequestsActionsUseCase(
    private val mobileProxyRepository: MobileProxyRepository,
    private val filterRequestActionsUseCase: FilterRequestActionsUseCase,
    private val getCountOfRequestActionsUseCase: GetCountOfRequestActionsUseCase,
) {

    suspend fun execute(fromDate: String, toDate: String): RequestsAndCountEntity =
        with(mobileProxyRepository.getRequestActions(fromDate, toDate).actions) {
            // Here "this" is the unfiltered list of actions from the repository.
            val filteredActions: List<RequestActionEntity> =
                filterRequestActionsUseCase.withApproveBookingsAccessAndApproveTimeOffRequestReleaseV1(this)
            RequestsAndCountEntity(
                filteredActions.let(getCountOfRequestActionsUseCase::execute),
                filteredActions
            )
        }
}

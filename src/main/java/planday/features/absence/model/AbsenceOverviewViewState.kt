package planday.features.absence.model

/**
 * isRefreshLoading is the only defaulted field, so every other flag must be passed explicitly.
 */
internal data class AbsenceOverviewViewState(
	val accounts: List<AbsenceAccountViewState>,
	val pendingRequests: List<AbsenceRequestModelViewData>,
	val handledRequests: List<AbsenceRequestModelViewData>,
	val isRefreshLoading: Boolean = false,
	val currentPendingRequestIdBeingDeleted: Long?,
	val isLoading: Boolean,
	val showFullScreenInternetConnectionError: Boolean,
	val showFullScreenError: Boolean,
	val showNoAccounts: Boolean
)

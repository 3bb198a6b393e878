/*
 * Immutable snapshot of the absence overview screen: accounts, pending and handled requests, and
 * loading, offline, error and empty-state flags.
 */
package planday.features.absence.model

internal data class AbsenceOverviewViewState(
	val accounts: List<AbsenceAccountViewState>,
	val pendingRequests: List<AbsenceRequestViewState>,
	val handledRequests: List<AbsenceRequestViewState>,
	val isRefreshLoading: Boolean = false,
	val currentPendingRequestIdBeingDeleted: Long?,
	val isLoading: Boolean,
	val isOffline: Boolean,
	val showFullScreenError: Boolean,
	val showEmptyState: Boolean
)

package planday.features.absence.model

/**
 * What the legacy overview shows: the first (recent) account, the other accounts, and the pending
 * and handled (approved or declined) requests. Empty lists are passed as null.
 */
data class AbsenceOverviewViewDataLegacy(
	val recentAccount: AbsenceModelViewData?,
	val otherAccounts: List<AbsenceModelViewData>?,
	val pendingRequests: List<AbsenceRequestModelViewData>?,
	val declinedRequests: List<AbsenceRequestModelViewData>?,
)

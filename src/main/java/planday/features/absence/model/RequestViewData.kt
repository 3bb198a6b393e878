package planday.features.absence.model

/**
 * What the review screen shows for a requested absence: the selected days, whether the draft
 * loaded, and the account costs and per-registration rows (each null when not shown).
 */
data class RequestViewData(
	val requestDays: RequestDaysModelViewData,
	val isSuccess: Boolean,
	val accounts: List<ReviewRequestAccountCostViewData>?,
	val draftRegistrations: List<RequestRegistrationViewData>?,
)

/*
 * One colleague row in the handover list, with its selection flag.
 */
package planday.feature.transactions.handover.colleagues.viewmodel

data class HandoverColleagueViewState(
    val id: Long,
    val fullName: String,
    val initials: String,
    val avatarUrl: String?,
    val isSelected: Boolean,
)

/*
 * Describes one colleague row in the swap list, including its selection flag.
 */
package planday.feature.transactions.swap.container.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * The defaults give an unselected row with blank text and no avatar URL.
 */
data class TransactionColleagueViewState(
    val id: Long = -1L,
    val fullName: String = "",
    val shiftAmount: PDString = PDString(),
    val initials: String = "",
    val avatarUrl: String? = null,
    val isSelected: Boolean = false
) {
    companion object
}

/*
 * Gives every index the content type null after reading items[index], so an index outside the list
 * throws.
 */
package planday.features.absence.view.fragment

import planday.features.absence.model.AbsenceAccountViewState

internal class AccountItemContentType(
    private val items: List<AbsenceAccountViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].run { null }
}

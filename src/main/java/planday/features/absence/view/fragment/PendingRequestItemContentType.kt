/*
 * Gives null as the content type for every index after reading items[index], so an out-of-range
 * index throws.
 */
package planday.features.absence.view.fragment

import planday.features.absence.model.AbsenceRequestViewState

internal class PendingRequestItemContentType(
    private val items: List<AbsenceRequestViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].run { null }
}

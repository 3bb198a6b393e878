/*
 * Turns an index into itemContent's result for that index and the request at it; an out-of-range
 * index throws first.
 */
package planday.features.absence.view.fragment

import planday.features.absence.model.AbsenceRequestViewState

internal class HandledRequestItemKey(
    private val itemContent: (Int, AbsenceRequestViewState) -> Any,
    private val items: List<AbsenceRequestViewState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemContent(index, items[index])
}

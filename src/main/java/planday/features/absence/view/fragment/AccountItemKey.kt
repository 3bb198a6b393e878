/*
 * Maps an index to whatever itemContent returns for that index and its item; an index outside
 * items throws before itemContent runs.
 */
package planday.features.absence.view.fragment

import planday.features.absence.model.AbsenceAccountViewState

internal class AccountItemKey(
    private val itemContent: (Int, AbsenceAccountViewState) -> Any,
    private val items: List<AbsenceAccountViewState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemContent(index, items[index])
}

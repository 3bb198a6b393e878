package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState

internal class ItemsIndexedContent(
    val key: (index: Int, item: ShiftsRowViewState) -> Any,
    val items: List<ShiftsRowViewState>
) : (Int) -> Any {
    /**
     * Throws if index is out of range. Keys returned must be unique across rows.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(
            index,
            item
        )
    }
}

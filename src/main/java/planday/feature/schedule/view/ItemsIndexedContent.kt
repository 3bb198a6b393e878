package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState

internal class ItemsIndexedContent(
    val key: (index: Int, item: ShiftsRowViewState) -> Any,
    val items: List<ShiftsRowViewState>
) : (Int) -> Any {
    /**
     * Throws if p1 is out of range. Keys returned must be unique across rows.
     */
    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return key.invoke(
            p1,
            item
        )
    }
}

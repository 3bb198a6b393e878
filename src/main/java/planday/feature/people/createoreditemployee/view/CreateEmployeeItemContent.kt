/*
 * Adapts an item content function into an index lookup: each call takes items[index] and passes
 * both the index and that item to itemContent.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData
import unnamed.ScreenContentFunction

class CreateEmployeeItemContent(
    private val itemContent: ScreenContentFunction,
    private val items: List<FieldViewData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent.invoke(index, items[index])
    }
}

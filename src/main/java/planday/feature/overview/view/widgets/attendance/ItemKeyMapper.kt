/*
 * Turns a list index into a key by passing the item at that index to contentFactory.
 */
package planday.feature.overview.view.widgets.attendance

import unnamed.ListItemKeyLambda

internal class ItemKeyMapper<T>(
    private val contentFactory: ListItemKeyLambda,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentFactory(items[index])
}

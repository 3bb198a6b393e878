/*
 * Returns null as the content type for every index. Reading items[index] first throws if the index
 * is out of range.
 */
package planday.feature.overview.view.widgets.attendance

internal class ItemContentTypeLambda<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

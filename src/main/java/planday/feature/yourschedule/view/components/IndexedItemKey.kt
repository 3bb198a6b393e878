package planday.feature.yourschedule.view.components

import unnamed.DefinitionFactory

// Builds the lazy list key of an item from its index and value.
class IndexedItemKey(
    val itemContent: DefinitionFactory,
    val items: List<*>
) : Function1<Int, Any> {
    /**
     * The key depends on both index and item; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemContent.invoke(index, item) as Any
    }
}

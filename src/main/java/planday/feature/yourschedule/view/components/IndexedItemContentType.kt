package planday.feature.yourschedule.view.components

// Every item uses the default (null) content type.
class IndexedItemContentType(
    val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index even though the value is discarded.
        items[index]
        return null
    }
}

package planday.features.absence.view.fragment

// Passes the index together with the item at that index to the wrapped lambda.
class IndexedItemContent<T, R>(
    val itemContent: (Int, T) -> R,
    val items: List<T>,
) : (Int) -> R {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, as List.get does.
     */
    override fun invoke(index: Int) = itemContent(index, items[index])
}

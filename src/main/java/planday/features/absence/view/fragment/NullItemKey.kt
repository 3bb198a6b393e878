package planday.features.absence.view.fragment

// Reads the item at the index, then always yields null.
class NullItemKey<T>(
    val items: List<T>,
) : (Int) -> Any? {
    /**
     * An out-of-range index still throws here before null is returned.
     */
    override fun invoke(index: Int) = items[index]
        .let { null }
}

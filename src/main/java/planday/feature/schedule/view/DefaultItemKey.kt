/*
 * A list key function that returns null for every index.
 */
package planday.feature.schedule.view

class DefaultItemKey: (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return null
    }
}

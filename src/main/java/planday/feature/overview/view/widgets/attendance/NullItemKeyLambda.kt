/*
 * Returns null for every item, so no key is supplied.
 */
package planday.feature.overview.view.widgets.attendance

internal class NullItemKeyLambda : (Any) -> Any? {
    override fun invoke(item: Any) = null
}

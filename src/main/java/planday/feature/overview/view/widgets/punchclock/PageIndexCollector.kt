/*
 * Forwards each value a flow emits, cast to Int, to the page-index callback.
 */
package planday.feature.overview.view.widgets.punchclock

import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector<T>(
    private val onPageIndex: (Int) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onPageIndex(value as Int)
    }
}

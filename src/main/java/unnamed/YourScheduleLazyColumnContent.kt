/*
 * Fills a LazyListScope for the your-schedule list with exactly one of three layouts, checked in
 * order. A header action item is used when showHeader is set and a placeholder item when
 * showPlaceholder is set. Otherwise the list gets one item per entry in days, plus an optional
 * trailing item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import planday.feature.yourschedule.view.components.yourScheduleMonthViewLambda1
import planday.feature.yourschedule.view.components.yourScheduleMonthViewLambda2

class YourScheduleLazyColumnContent(
    private val showHeader: Boolean,
    private val showPlaceholder: Boolean,
    private val days: List<Any>,
    private val showFooter: Boolean,
    private val onHeaderClick: () -> Unit,
    private val onDaySelected: (Any) -> Unit,
    private val itemContent: (Any, Any) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (showHeader) {
            scope.item { ActionButtonLambda(15, onHeaderClick)() }
        } else if (showPlaceholder) {
            scope.item { yourScheduleMonthViewLambda1() }
        } else {
            // Each of the days.size items gets its key and content type from functions built over
            // days, and an empty list emits no day items.
            scope.items(
                count = days.size,
                key = yourScheduleItemKey(DefinitionFactory(12), days),
                contentType = yourScheduleItemType(days),
            ) { index ->
                yourScheduleItem(days, onDaySelected, itemContent, index)
            }
            // The trailing item appears only after the day list, and only when showFooter is
            // true.
            if (showFooter) {
                scope.item { yourScheduleMonthViewLambda2() }
            }
        }
    }
}

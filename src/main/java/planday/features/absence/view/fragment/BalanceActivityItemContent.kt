/*
 * Draws one row of a lazy list of balance activities. The object is itself a composable function
 * that takes a LazyItemScope and an index. It looks up the activity at that index, shows it as a
 * two-line list item and adds a divider below it.
 */
package planday.features.absence.view.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import planday.features.absence.model.BalanceActivityViewState
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData

class BalanceActivityItemContent(
    val activities: List<BalanceActivityViewState>,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of activities, or this lookup throws
        // IndexOutOfBoundsException.
        val activity = activities[index]
        Column {
            // The period goes on the first line, the amount and type changed on the second, and
            // the new balance as prominent metadata. onClick gets the shared no-op callback, so
            // tapping a row does nothing.
            GenericListItem(
                item = ListItemType.TwoLineListItem(
                    primaryText = activity.period.asString(),
                    secondaryText = activity.amountAndTypeChanged.asString(),
                    iconColor =  activity.balanceTypeColor.value
                ),
                metaData = MetaData.ProminentText(activity.newBalance.asString()),
                onClick = remember { NoOpCallback },
            )
            HorizontalDivider()
        }
    }
}

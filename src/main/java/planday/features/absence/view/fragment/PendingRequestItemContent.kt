/*
 * Draws one pending absence-request row with two tap targets, picking the item by its index in
 * items. The main area shows the date range over the amount and account text and does nothing when
 * tapped. The trailing trash icon passes the request's requestId, which may be null, to onDelete.
 * A divider follows each row.
 */
package planday.features.absence.view.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.zeroheight.TwoTapTargetItem
import planday.features.absence.model.AbsenceRequestViewState
import planday.features.absence.model.AbsenceTAIdentifiers
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.colors.iconColor
import planday.util.extensions.extensions.withTestTag

internal class PendingRequestItemContent(
    private val items: List<AbsenceRequestViewState>,
    private val onDelete: (Long?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // Unlike the handled row, the test tag uses the fixed status text Pending rather than a
        // resolved status, and a null amount-and-account text becomes an empty string.
        TwoTapTargetItem(
            modifier = Modifier.withTestTag(
                "${AbsenceTAIdentifiers.build(item.requestedDateRangeString.resolve(), item.amountAndAccountString.resolve() ?: "", "Pending")}"
            ),
            listItemType = ListItemType.TwoLineListItem(
                item.requestedDateRangeString.resolve(), item.amountAndAccountString.resolve() ?: "", null),
            trailingCount = R.drawable.trash,
            color = LocalColorPalette.current.iconColor,
            testTag = "DeleteRequest",
            mainActionListener = {},
            secondaryActionListener = { onDelete(item.requestId) }
        )
        Divider()
    }
}

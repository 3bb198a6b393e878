/*
 * Draws one handled absence-request row, picking the item by its index in items. The row shows the
 * requested date range over the amount and account text, with the resolved status as prominent
 * coloured text at the end, and a divider below. Its action listener is empty, so tapping the row
 * does nothing.
 */
package planday.features.absence.view.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dorvofen.ui.base.R
import planday.features.absence.model.AbsenceRequestViewState
import planday.features.absence.model.AbsenceTAIdentifiers
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.util.extensions.extensions.withTestTag

internal class HandledRequestItemContent(private val items: List<AbsenceRequestViewState>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A null amount-and-account text becomes an empty string, both in the test tag and on the
        // second line. The status colour falls back to R.color.black when requestStatusColor has
        // no colour resource.
        GenericListItem(
            modifier = Modifier.withTestTag(
                "${AbsenceTAIdentifiers.build(item.requestedDateRangeString.resolve(), item.amountAndAccountString.resolve() ?: "", item.requestStatus.resolve())}"
            ),
            type = ListItemType.TwoLineListItem(
                item.requestedDateRangeString.resolve(), item.amountAndAccountString.resolve() ?: "", null
            ),
            data = MetaData.ProminentText(
                item.requestStatus.resolve(),
                colorResource(item.requestStatusColor.colorRes ?: R.color.black)
            ),
            actionListener = {}
        )
        Divider()
    }
}

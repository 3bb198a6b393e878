/*
 * Presents the break's end date as one row of the shared period layout; the base class binds
 * title, date text and enabled state, and passes this item's view data to the click listener on
 * tap.
 */
package planday.features.breakeditor.editor.view.items

import android.content.Context
import com.xwray.groupie.Item
import planday.features.breakeditor.R
import planday.features.breakeditor.editor.viewmodel.data.BreakEditEndDateViewData

internal class BreakEditEndDateItem(
    viewData: BreakEditEndDateViewData,
    clickListener: (viewData: BreakEditEndDateViewData) -> Unit,
) : BreakEditTimePeriodItem<BreakEditEndDateViewData>(viewData, clickListener) {

    private val value = viewData.date
    override val isBottomBorderVisible: Boolean = true
    /**
     * Unlike the time rows, this row can be disabled by its view data.
     */
    override val isEnabled: Boolean = viewData.isEnabled

    override fun isSameAs(other: Item<*>): Boolean {
        return other.javaClass == BreakEditEndDateItem::class.java
    }

    override fun getValue(): String {
        return value
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.PunchClockApprovalBreakEndDate)
    }
}

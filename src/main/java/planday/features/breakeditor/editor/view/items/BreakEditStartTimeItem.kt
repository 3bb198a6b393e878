/*
 * Presents the break's start time as a row of the shared period layout, using the time text from
 * its view data and a fixed title resource.
 */
package planday.features.breakeditor.editor.view.items

import android.content.Context
import com.xwray.groupie.Item
import planday.features.breakeditor.R
import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartTimeViewData

internal class BreakEditStartTimeItem(
    viewData: BreakEditStartTimeViewData,
    clickListener: (viewData: BreakEditStartTimeViewData) -> Unit,
) : BreakEditTimePeriodItem<BreakEditStartTimeViewData>(viewData, clickListener) {

    private val value = viewData.time

    /**
     * Class-only identity: the diff pairs this row with any other start time item, and equality of
     * the time text then decides whether it rebinds.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other.javaClass == BreakEditStartTimeItem::class.java
    }

    override val isBottomBorderVisible: Boolean
        get() = false

    override fun getValue(): String {
        return value
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.PunchClockApprovalBreakStartTime)
    }
}

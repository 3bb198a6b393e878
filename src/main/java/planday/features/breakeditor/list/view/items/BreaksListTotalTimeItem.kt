/*
 * Shows the total break time as a row. The view model builds the total as resolvable text, and the
 * row turns it into a string with its own context at bind time.
 */
package planday.features.breakeditor.list.view.items

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewTotalBreakTimeBinding
import planday.features.breakeditor.list.viewmodel.data.TotalBreakTimeViewData

internal class BreaksListTotalTimeItem(val viewData: TotalBreakTimeViewData) : BindableItem<ItemViewTotalBreakTimeBinding>() {
    override fun getLayout() = R.layout.item_view_total_break_time

    /**
     * Only the total text decides content equality, so the row re-binds only when that text
     * changes.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        if ((other is BreaksListTotalTimeItem)) {
            return viewData.totalBreakTime == other.viewData.totalBreakTime
        }
        return false
    }

    /**
     * Class-only identity makes every total row the same list slot.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = BreaksListTotalTimeItem::class.java == other.javaClass

    override fun bind(viewBinding: ItemViewTotalBreakTimeBinding, position: Int) {
        viewBinding.itemViewTotalBreakTime.value = viewData.totalBreakTime.resolveIn(
            viewBinding.context
        )
    }

    override fun initializeViewBinding(view: View): ItemViewTotalBreakTimeBinding = ItemViewTotalBreakTimeBinding.bind(view)
}

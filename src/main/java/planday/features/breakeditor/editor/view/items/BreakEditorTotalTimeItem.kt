/*
 * Shows the break's total duration as a single row, formatting the total with the view's context
 * on each bind. The diff treats any two total items as one row and rebinds only when their total
 * values are not equal.
 */
package planday.features.breakeditor.editor.view.items

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewTotalBreakTimeBinding
import planday.features.breakeditor.editor.viewmodel.data.TotalEditBreakTimeViewData

internal class BreakEditorTotalTimeItem(
    private val viewData: TotalEditBreakTimeViewData
) : BindableItem<ItemViewTotalBreakTimeBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_view_total_break_time
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is BreakEditorTotalTimeItem && viewData.totalBreakTime == other.viewData.totalBreakTime
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other.javaClass == BreakEditorTotalTimeItem::class.java
    }

    override fun bind(viewBinding: ItemViewTotalBreakTimeBinding, position: Int) {
        // Formatting happens here rather than in the view data because toDisplayString needs a
        // Context, which the binding supplies.
        viewBinding.itemViewTotalBreakTime.value = viewData.totalBreakTime.toDisplayString(viewBinding.context)
    }

    override fun initializeViewBinding(view: View): ItemViewTotalBreakTimeBinding {
        return ItemViewTotalBreakTimeBinding.bind(view)
    }
}

/*
 * Shows a header row with the shift period text in the break editor list, using its own layout
 * rather than the shared period row and setting the header text on each bind.
 */
package planday.features.breakeditor.editor.view.items

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewShiftPeriodHeaderBinding
import planday.features.breakeditor.editor.viewmodel.data.BreakEditShiftPeriodHeaderViewData

internal class BreakEditShiftPeriodHeaderItem(
    private val viewData: BreakEditShiftPeriodHeaderViewData
) : BindableItem<ItemViewShiftPeriodHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_view_shift_period_header
    }

    /**
     * Matching by class alone means the list diff treats any two header items as the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other.javaClass == BreakEditShiftPeriodHeaderItem::class.java
    }

    override fun bind(viewBinding: ItemViewShiftPeriodHeaderBinding, position: Int) {
        viewBinding.itemShiftPeriodHeader.value = viewData.headerText
    }

    override fun initializeViewBinding(view: View): ItemViewShiftPeriodHeaderBinding {
        return ItemViewShiftPeriodHeaderBinding.bind(view)
    }
}

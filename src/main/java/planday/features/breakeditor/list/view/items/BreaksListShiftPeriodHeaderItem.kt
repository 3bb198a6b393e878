/*
 * Shows the shift's period as the header row of the breaks list, writing the ready-made header
 * text into the row's value on each bind.
 */
package planday.features.breakeditor.list.view.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.ItemViewShiftPeriodHeaderBinding
import planday.features.breakeditor.list.viewmodel.data.BreaksListShiftPeriodHeaderViewData

internal class BreaksListShiftPeriodHeaderItem(val viewData: BreaksListShiftPeriodHeaderViewData) :
    BindableItem<ItemViewShiftPeriodHeaderBinding>() {

    override fun getLayout() = R.layout.item_view_shift_period_header

    /**
     * Identity is by class alone, so during a diff any header item takes the previous header's
     * place instead of being removed and re-inserted.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = BreaksListShiftPeriodHeaderItem::class.java == other.javaClass

    override fun bind(viewBinding: ItemViewShiftPeriodHeaderBinding, position: Int) {
        viewBinding.itemShiftPeriodHeader.value = viewData.headerText
    }

    override fun initializeViewBinding(view: View): ItemViewShiftPeriodHeaderBinding = ItemViewShiftPeriodHeaderBinding.bind(view)

}

/*
 * Shows one requested-days row as a Groupie item, inflated from item_requested_days and filled
 * from viewData through the generated view binding.
 */
package planday.features.absence.view.item

import android.view.View
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ItemRequestedDaysBinding
import com.dorvofen.ui.utils.extensions.setPdText
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.absence.model.RequestDaysModelViewData

class DaysRequestedItem(val viewData: RequestDaysModelViewData) :
    BindableItem<ItemRequestedDaysBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_requested_days
    }

    /**
     * Two rows match only when their viewData are equal by equals. Any other item type never
     * matches, so a changed viewData is treated as a new item, not an update.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is DaysRequestedItem) {
            return viewData == other.viewData
        }
        return false
    }

    override fun bind(viewBinding: ItemRequestedDaysBinding, position: Int) {
        viewBinding.run {
            requestedTitleTv.setPdText(viewData.requestTitle)
            requestedValueTv.text = viewData.requestValue
        }
    }

    override fun initializeViewBinding(view: View): ItemRequestedDaysBinding {
        return ItemRequestedDaysBinding.bind(view)
    }
}

/*
 * Renders one shift type as a Groupie list row with a colour swatch, a resolved title and a radio
 * button that mirrors isSelected. A tap on the row hands that row's view data to the supplied
 * listener.
 */
package planday.features.shifttypeselector.view.items

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.extensions.resolveColorRes
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.shifttypeselector.R
import planday.features.shifttypeselector.databinding.ItemViewShifttypeSelectorBinding
import planday.features.shifttypeselector.viewmodel.data.DefaultShiftTypeViewData
import planday.features.shifttypeselector.viewmodel.data.RegularShiftTypeViewData
import planday.features.shifttypeselector.viewmodel.data.ShiftTypeViewData

class ShiftTypeItem(
    private val viewData: ShiftTypeViewData,
    private val clickListener: (ShiftTypeViewData) -> Unit,
) : BindableItem<ItemViewShifttypeSelectorBinding>() {
    override fun getLayout(): Int = R.layout.item_view_shifttype_selector

    override fun initializeViewBinding(view: View): ItemViewShifttypeSelectorBinding {
        return ItemViewShifttypeSelectorBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows are matched by shift type id alone, so a row whose selection or title changed is
        // still treated as the same item.
        return viewData.shiftTypeId == (other as? ShiftTypeItem)?.viewData?.shiftTypeId
    }

    override fun bind(binding: ItemViewShifttypeSelectorBinding, position: Int) {
        val context = binding.context
        // The default entry has no colour of its own and is drawn white, while regular types
        // resolve their PDColor against the current context. The branch needs no else because
        // ShiftTypeViewData is sealed.
        val shiftTypeColor = when (val viewData = viewData) {
            is DefaultShiftTypeViewData -> ColorDrawable(resolveColorRes(context, R.color.white))
            is RegularShiftTypeViewData -> ColorDrawable(viewData.shiftTypeColor.resolve(context))
        }

        binding.shiftTypeColor.setImageDrawable(shiftTypeColor)
        binding.shiftTypeName.text = viewData.title.resolveIn(context)
        binding.radioButton.isChecked = viewData.isSelected
        // The listener is set again on every bind, so a recycled view reports the view data of the
        // row it now shows.
        binding.root.setOnClickListener {
            clickListener(viewData)
        }
    }
}

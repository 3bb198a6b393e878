/*
 * Groupie row for one employee group: binding fills in the name and radio state, and a tap passes
 * the view and this item to the supplied listener. Equality for diffing rests on the group id
 * alone.
 */
package planday.features.employeegroupselector.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.employeegroupselector.R
import planday.features.employeegroupselector.databinding.ItemViewEmployeeGroupSelectorItemBinding

class EmployeeGroupSelectorItem(
    val viewData: EmployeeGroupSelectorViewData,
    val clickListener: (select: View, item: Item<*>) -> Unit,
) : BindableItem<ItemViewEmployeeGroupSelectorItemBinding>() {

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is EmployeeGroupSelectorItem) {
            // Rows with the same id count as the same entry, so a changed name or isSelected value
            // rebinds that row instead of removing and reinserting it.
            viewData.id == other.viewData.id
        } else {
            false
        }
    }

    override fun bind(viewBinding: ItemViewEmployeeGroupSelectorItemBinding, position: Int) {
        viewBinding.employeeGroupName.text = viewData.name
        viewBinding.employeeGroupRadio.isChecked = viewData.isSelected
        // The listener is set again on every bind and captures this item, so its view data reaches
        // the fragment.
        viewBinding.root.setOnClickListener {
            clickListener(it, this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_view_employee_group_selector_item
    }

    override fun initializeViewBinding(view: View): ItemViewEmployeeGroupSelectorItemBinding {
        return ItemViewEmployeeGroupSelectorItemBinding.bind(view)
    }
}

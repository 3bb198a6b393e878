/*
 * Shows one employee group as a Groupie row with its name, employee count, letter index and a
 * checkbox that mirrors its selection. Clicking the checkbox hands the row's data to the callback
 * given by the creator of the item. Rows are matched by id, and their content is compared with the
 * equals of SelectGroupViewData.
 */
package planday.feature.people.selectgroups.view

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemSelectGroupsBinding
import planday.feature.people.selectgroups.viewmodel.SelectGroupViewData

class SelectGroupItem(
    val selectGroupViewData: SelectGroupViewData,
    val onSelectGroupClickListener: (SelectGroupViewData) -> Unit
) : BindableItem<ItemSelectGroupsBinding>() {

    override fun initializeViewBinding(view: View): ItemSelectGroupsBinding =
        ItemSelectGroupsBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_select_groups

    /**
     * Identity is only the group id, so an update with new data for the same id rebinds the
     * existing row instead of swapping it out.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SelectGroupItem && selectGroupViewData.id == other.selectGroupViewData.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other !is SelectGroupItem) false
        else selectGroupViewData == other.selectGroupViewData
    }

    override fun bind(viewBinding: ItemSelectGroupsBinding, position: Int) {
        selectGroupViewData.also {
            viewBinding.name.text = it.name
            viewBinding.employeesNumber.text =
                it.numberOfEmployees.resolveIn(viewBinding.context)
            viewBinding.checkBox.apply {
                isChecked = it.isSelected
                // The callback gets the data captured when the row was built, not the checkbox's
                // new state.
                setOnClickListener { onSelectGroupClickListener(selectGroupViewData) }
            }
            viewBinding.letterIndex.text = it.letterIndex
        }
    }
}

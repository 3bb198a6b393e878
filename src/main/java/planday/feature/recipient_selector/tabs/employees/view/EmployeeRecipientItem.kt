/*
 * Renders one employee row in a Groupie list of recipients. bind fills the letter index, name,
 * checkbox and avatar from the view data. It also turns row clicks into a Flow of the employee id
 * and hands that Flow to the callback, which decides how to collect it. Row identity is the
 * employee id, while content equality is the whole view data, and these two checks drive how the
 * adapter diffs successive lists.
 */
package planday.feature.recipient_selector.tabs.employees.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.ItemViewRecipientBinding
import planday.feature.recipient_selector.viewmodel.EmployeeItemViewData
import reactivecircus.flowbinding.android.view.clicks

internal class EmployeeRecipientItem(
    private val viewData: EmployeeItemViewData,
    private val checkSingleRecipientCallback: Flow<Long>.() -> Unit,
) : BindableItem<ItemViewRecipientBinding>() {

    override fun getLayout() = R.layout.item_view_recipient

    override fun bind(viewBinding: ItemViewRecipientBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.letterIndex.text = viewData.letterIndex
        val name = viewData.name
        viewBinding.name.text = name
        // The checkbox only mirrors viewData.isSelected; a click just emits the id, and a new
        // check state appears only when a list with changed view data is bound.
        viewBinding.checkBox.isChecked = viewData.isSelected
        viewBinding.avatarView
            .createAvatarBuilder()
            .setEmployeeId(viewData.employeeId)
            .setFullName(name)
            .build(context)

        // Each click on the row emits this item's employee id to the callback
        viewBinding.root.clicks()
            .map { viewData.employeeId }
            .checkSingleRecipientCallback()
    }

    override fun initializeViewBinding(view: View): ItemViewRecipientBinding = ItemViewRecipientBinding.bind(view)

    /**
     * Rows are matched by employee id, so a filtered or reordered list moves, inserts and removes
     * rows instead of rebinding them in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = (other as? EmployeeRecipientItem)?.viewData?.employeeId == viewData.employeeId

    /**
     * Compares the full view data by equals, so the same employee with, say, a changed isSelected
     * rebinds; a non-EmployeeRecipientItem yields null, which never equals viewData.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? EmployeeRecipientItem)?.viewData == viewData
    }
}

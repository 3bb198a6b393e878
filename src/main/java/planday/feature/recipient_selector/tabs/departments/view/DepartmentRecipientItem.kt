/*
 * Shows one department row in the Groupie recipient list: its index letter, its name and a
 * checkbox taken from DepartmentItemViewData. It hands a flow of the row's clicks to the callback.
 * Groupie's diffing matches rows by departmentId and rebinds a row when its view data is no longer
 * equal.
 */
package planday.feature.recipient_selector.tabs.departments.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.ItemViewGroupedRecipientsBinding
import planday.feature.recipient_selector.viewmodel.DepartmentItemViewData
import reactivecircus.flowbinding.android.view.clicks

class DepartmentRecipientItem(
    val viewData: DepartmentItemViewData,
    private val checkMultipleRecipientsCallback: (Flow<List<Long>>) -> Unit,
) :
    BindableItem<ItemViewGroupedRecipientsBinding>() {

    override fun bind(viewBinding: ItemViewGroupedRecipientsBinding, position: Int) {
        viewBinding.letterIndex.setText(viewData.letterIndex)
        viewBinding.recipientTitle.text = viewData.name
        viewBinding.recipientCheckBox.isChecked = viewData.isSelected

        // Each click on the row emits the department's employee ids to the callback
        checkMultipleRecipientsCallback(
            viewBinding.container.clicks()
                .map { viewData.employeeIds }
        )
    }

    override fun getLayout(): Int = R.layout.item_view_grouped_recipients

    override fun initializeViewBinding(view: View): ItemViewGroupedRecipientsBinding {
        return ItemViewGroupedRecipientsBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content is compared through viewData's equals, so a change of name or selection makes
        // Groupie bind the row again.
        return other is DepartmentRecipientItem && viewData == other.viewData
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is only the departmentId, so a department whose selection changes is updated in
        // place rather than replaced.
        return other is DepartmentRecipientItem && viewData.departmentId == other.viewData.departmentId
    }
}

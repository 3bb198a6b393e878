package planday.feature.recipient_selector.tabs.groups.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.ItemViewGroupedRecipientsBinding
import planday.feature.recipient_selector.viewmodel.GroupItemViewData
import reactivecircus.flowbinding.android.view.clicks

class GroupRecipientItem(
    val viewData: GroupItemViewData,
    val checkMultipleRecipientsCallback: (Flow<Any>) -> Unit,
) : BindableItem<ItemViewGroupedRecipientsBinding>() {

    override fun getLayout(): Int = R.layout.item_view_grouped_recipients

    override fun initializeViewBinding(view: View): ItemViewGroupedRecipientsBinding {
        return ItemViewGroupedRecipientsBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows are matched by group id, so a filtered or reordered list moves rows instead of
        // rebinding them in place.
        return other is GroupRecipientItem && viewData.groupId == other.viewData.groupId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Relies on GroupItemViewData equality, so a change to name, letter or selection re-binds
        // the row.
        return other is GroupRecipientItem && viewData == other.viewData
    }

    /**
     * Every bind hands a fresh click flow to the callback.
     */
    override fun bind(viewBinding: ItemViewGroupedRecipientsBinding, position: Int) {
        with(viewBinding) {
            letterIndex.text = viewData.letterIndex
            recipientTitle.text = viewData.name
            recipientCheckBox.isChecked = viewData.isSelected
            // Each click on the row emits the ids of all employees in this group
            checkMultipleRecipientsCallback(container.clicks().map { viewData.employeeIds })
        }
    }
}

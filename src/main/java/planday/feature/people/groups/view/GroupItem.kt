/*
 * A Groupie row for one people group: bind fills the letter header, name, employee count and
 * spoken description from a GroupViewData, and it routes row clicks to the given listener. Both
 * the identity check and the content check compare the whole GroupViewData. Any changed field
 * therefore makes the adapter treat the row as a new item rather than as an update of the old one.
 */
package planday.feature.people.groups.view

import android.view.View
import androidx.core.view.isVisible
import com.dorvofen.ui.utils.extensions.setPdText
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemPeopleGroupBinding
import planday.feature.people.groups.viewmodel.GroupViewData

class GroupItem(
    val groupViewData: GroupViewData,
    val selectGroupListener: (GroupViewData) -> Unit
) : BindableItem<ItemPeopleGroupBinding>() {

    override fun getLayout() = R.layout.item_people_group

    override fun isSameAs(other: Item<*>): Boolean {
        return when (other) {
            is GroupItem -> groupViewData == other.groupViewData
            else -> false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is GroupItem -> groupViewData == other.groupViewData
            else -> false
        }
    }

    override fun bind(binding: ItemPeopleGroupBinding, position: Int) {
        val groupContentDescription = groupViewData.groupContentDescription
        val letterIndex = groupViewData.letterIndex
        binding.groupEmployeeContainer.contentDescription = groupContentDescription.resolveIn(binding.root.context)
        binding.letterIndex.text = letterIndex
        // The header shows only when letterIndex is not empty, which is the case only for the
        // first group of each initial.
        binding.letterIndex.isVisible = letterIndex.isNotEmpty()
        binding.groupName.text = groupViewData.name
        binding.groupEmployeesNumber.setPdText(groupViewData.numberOfEmployees)
        binding.root.setOnClickListener { selectGroupListener(groupViewData) }
    }

    override fun initializeViewBinding(view: View) = ItemPeopleGroupBinding.bind(view)
}

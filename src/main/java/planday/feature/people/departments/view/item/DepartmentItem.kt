/*
 * Renders one department row in a Groupie list: bind copies a DepartmentViewData into the
 * item_people_department views and sends row clicks to the given listener along with that same
 * data. isSameAs and hasSameContentAs both compare the whole data class. Any changed field
 * therefore makes Groupie treat the row as a different item, not as an update of the same one.
 */
package planday.feature.people.departments.view.item

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.extensions.setPdText
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemPeopleDepartmentBinding
import planday.feature.people.departments.viewmodel.viewdata.DepartmentViewData

class DepartmentItem(
    val departmentViewData: DepartmentViewData,
    val selectDepartmentListener: (DepartmentViewData) -> Unit
) : BindableItem<ItemPeopleDepartmentBinding>() {

    override fun getLayout(): Int = R.layout.item_people_department

    override fun bind(viewBinding: ItemPeopleDepartmentBinding, position: Int) {
        departmentViewData.apply {
            viewBinding.departmentEmployeeContainer.contentDescription =
                departmentContentDescription.resolveIn(viewBinding.context)
            val letter = letterIndex
            viewBinding.letterIndex.apply {
                text = letter
                // An empty letterIndex hides the header view, so only the first department of each
                // initial shows its letter.
                setVisible(letter.isNotEmpty())
            }

            viewBinding.departmentName.text = name
            viewBinding.departmentEmployeesNumber.setPdText(numberOfEmployees)

            // Here `this` is the DepartmentViewData receiver of apply, not the item.
            viewBinding.root.setOnClickListener { selectDepartmentListener(this) }
        }
    }

    override fun initializeViewBinding(view: View): ItemPeopleDepartmentBinding =
        ItemPeopleDepartmentBinding.bind(view)

    override fun isSameAs(other: Item<*>) =
        other is DepartmentItem && departmentViewData == other.departmentViewData

    override fun hasSameContentAs(other: Item<*>) =
        other is DepartmentItem && departmentViewData == other.departmentViewData
}

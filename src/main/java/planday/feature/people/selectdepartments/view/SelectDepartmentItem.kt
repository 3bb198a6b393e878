/*
 * Shows one department as a row in a Groupie list, filling the name, employee count, checkbox,
 * letter index and primary-department star from a DepartmentViewData. Every tap is passed to one
 * of two callbacks along with that same data object, so the item holds no selection state of its
 * own. Its identity and content checks let the adapter's diff tell a changed row apart from a new
 * one.
 */
package planday.feature.people.selectdepartments.view

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemSelectDepartmentsBinding
import planday.feature.people.selectdepartments.viewmodel.DepartmentViewData

internal class SelectDepartmentItem(
    private val departmentViewData: DepartmentViewData,
    private val onSelectDepartmentClickListener: (DepartmentViewData) -> Unit,
    private val onTogglePrimaryDepartmentClickListener: (DepartmentViewData) -> Unit
) : BindableItem<ItemSelectDepartmentsBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_select_departments
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows count as the same department only by id, so a change to selection or primary flag
        // updates the row in place instead of removing and inserting it.
        return other is SelectDepartmentItem && departmentViewData.id == other.departmentViewData.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Uses full equality of the view data, so any changed field, such as isSelected, makes the
        // adapter rebind the row.
        return other is SelectDepartmentItem && departmentViewData == other.departmentViewData
    }

    override fun initializeViewBinding(view: View): ItemSelectDepartmentsBinding {
        return ItemSelectDepartmentsBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSelectDepartmentsBinding, position: Int) {
        viewBinding.apply {
            itemSelectDepartmentName.text = departmentViewData.name
            // The employee count is stored in a form that needs a Context to become text, so it is
            // resolved here with the row's own context.
            itemSelectDepartmentEmployeesNumber.text = departmentViewData.numberOfEmployees.resolveIn(context)
            itemSelectDepartmentCheckBox.isChecked = departmentViewData.isSelected
            itemSelectDepartmentLetterIndex.text = departmentViewData.letterIndex
            // The star is hidden unless the data asks for it. When shown, it is filled only while
            // this department is the primary one.
            itemSelectPrimaryDepartment.setVisible(departmentViewData.showPrimaryDepartment)
            itemSelectPrimaryDepartment.setImageResource(
                if (departmentViewData.isSelectedAsPrimaryDepartment) R.drawable.ic_star
                else R.drawable.ic_star_outline
            )
            // The row and the checkbox both report the same select callback. The checkbox's
            // checked state is then set again from departmentViewData when the updated item is
            // bound.
            rootAlias.setOnClickListener { onSelectDepartmentClickListener(departmentViewData) }
            itemSelectDepartmentCheckBox.setOnClickListener { onSelectDepartmentClickListener(departmentViewData) }
            itemSelectPrimaryDepartment.setOnClickListener { onTogglePrimaryDepartmentClickListener(departmentViewData) }
        }
    }
}

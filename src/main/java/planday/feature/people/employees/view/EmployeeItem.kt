/*
 * Groupie row for one employee that binds the name, an optional letter header, HTML-formatted
 * departments and the avatar from EmployeeViewData. Clicks on the row container go to the supplied
 * listener with that same data.
 */
package planday.feature.people.employees.view

import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemPeopleEmployeeBinding
import planday.feature.people.employees.viewmodel.EmployeeViewData

class EmployeeItem(
    val employeeViewData: EmployeeViewData,
    val itemClickListener: (EmployeeViewData) -> Unit
) : BindableItem<ItemPeopleEmployeeBinding>() {

    override fun getLayout() = R.layout.item_people_employee

    override fun initializeViewBinding(view: View) = ItemPeopleEmployeeBinding.bind(view)

    /**
     * Identity and content both use full data equality, so any changed field makes the diff treat
     * the row as a different item rather than an updated one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is EmployeeItem && other.employeeViewData == employeeViewData
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is EmployeeItem && other.employeeViewData == employeeViewData
    }

    override fun bind(viewBinding: ItemPeopleEmployeeBinding, position: Int) {
        with(viewBinding) {
            val employee = employeeViewData
            employeeEmployeeContainer.contentDescription = employee.employeeContentDescription.resolveIn(context)
            letterIndex.text = employee.letterIndex
            // The letter header is hidden when letterIndex is empty, so only rows given a letter
            // show it.
            letterIndex.isVisible = employee.letterIndex.isNotEmpty()
            employeeName.text = employee.name
            // Rendered as HTML, with CSS color styles honored.
            employeeDepartments.text = Html.fromHtml(employee.htmlDepartmentsString, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
            employeeAvatarView.apply {
                imageUrl = employee.avatarUrl
                initials = employee.initials
                fullName = employee.name
            }

            employeeEmployeeContainer.setOnClickListener { itemClickListener(employee) }
        }
    }
}

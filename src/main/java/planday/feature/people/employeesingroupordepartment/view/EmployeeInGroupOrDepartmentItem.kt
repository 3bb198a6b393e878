/*
 * Groupie list row for one employee in a group or department: it binds the name, the HTML
 * department text and the avatar, and reports taps. isSameAs matches rows by employee id alone, so
 * the adapter keeps a row's identity across updates.
 */
package planday.feature.people.employeesingroupordepartment.view

import android.text.Html
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.people.R
import planday.feature.people.databinding.ItemEmployeeInGroupOrDepartmentBinding
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeeViewData

class EmployeeInGroupOrDepartmentItem(
    val viewData: EmployeeViewData,
    val clicksEmployeeListener: (EmployeeViewData) -> Unit,
) : BindableItem<ItemEmployeeInGroupOrDepartmentBinding>() {

    override fun getLayout() = R.layout.item_employee_in_group_or_department

    override fun isSameAs(other: Item<*>): Boolean =
        other is EmployeeInGroupOrDepartmentItem && viewData.employeeId == other.viewData.employeeId

    /**
     * Compares only the fields that bind displays, so a change elsewhere in viewData does not
     * cause a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is EmployeeInGroupOrDepartmentItem && viewData.employeeId == other.viewData.employeeId &&
            viewData.name == other.viewData.name && viewData.departments == other.viewData.departments &&
            viewData.avatarUrl == other.viewData.avatarUrl && viewData.initials == other.viewData.initials

    override fun bind(viewBinding: ItemEmployeeInGroupOrDepartmentBinding, position: Int) = with(viewBinding) {
        employeeName.text = viewData.name
        // The department text is HTML, and FROM_HTML_OPTION_USE_CSS_COLORS lets color values
        // inside it be read as CSS colors.
        employeeDepartments.text = Html.fromHtml(viewData.departments, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
        itemEmployeesInGroupEmployeeAvatarView.apply {
            imageUrl = viewData.avatarUrl
            initials = viewData.initials
            fullName = viewData.name
        }
        // The tap passes the whole viewData captured at bind time, not just the id.
        root.setOnClickListener { clicksEmployeeListener(viewData) }
    }

    override fun initializeViewBinding(view: View) = ItemEmployeeInGroupOrDepartmentBinding.bind(view)
}

/*
 * Handles the "All employees" row by reusing the open-shift row layout, with the avatar and
 * description hidden and a fixed title. A tap resets the whole selection: the filter becomes an
 * empty list and the assigned id becomes null. The row counts as selected only when the filter is
 * null or empty and no id is assigned. Both observers check this, because either value can change
 * without the other.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.EmployeeItemClickListener
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabAllFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import de.hdodenhof.circleimageview.CircleImageView

class RandstadAllEmployeeItemHolder constructor(
    val viewModel: SelectEmployeeToCreateShiftViewModel,
    fragment: SelectEmployeeTabAllFragment,
    val rootView: View
) : OpenShiftItemHolder(viewModel, fragment, rootView) {

    val fragment: Fragment = fragment

    val circleImageView: CircleImageView = itemView.findViewById(R.id.circleImageView)
    val descriptionView: TextView = itemView.findViewById(R.id.tv_open_shift_description)

    init {
        // Sets the title's left margin to zero and keeps the other margins, since the avatar
        // beside it is hidden in bindOpenShift.
        val params = titleText.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin)
    }

    override fun toggleSelection() {
        // An empty list is set rather than null. Both the empty list and null count as "all" in
        // the selection check.
        viewModel.employeeFilterState.value = arrayListOf()
        viewModel.notRequestedEmployees.value = null
    }

    override fun observeChanges() {
        viewModel.notRequestedEmployees.observe(fragment) { assignedId ->
            itemView.isSelected = assignedId == null && viewModel.employeeFilterState.value.isNullOrEmpty()
        }
        viewModel.employeeFilterState.observe(fragment) { ids ->
            itemView.isSelected = ids.isNullOrEmpty() && viewModel.notRequestedEmployees.value == null
        }
    }

    override fun bindOpenShift(openShiftItem: Employee, itemClickListener: EmployeeItemClickListener, selected: Boolean) {
        super.bindOpenShift(openShiftItem, itemClickListener, selected)

        // These lines run after super, so they override what the parent bind set for title and
        // visibility.
        titleText.setText(R.string.AllEmployees)
        circleImageView.visibility = View.GONE
        descriptionView.visibility = View.GONE
    }
}

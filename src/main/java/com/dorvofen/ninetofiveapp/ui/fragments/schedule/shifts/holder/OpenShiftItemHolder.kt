/*
 * Binds the open-shift row of the employee-picking list, which carries an Employee value but shows
 * the fixed open-shift title string. Like the employee rows, it writes its item's id into the view
 * model's selectedEmployeeId on toggle and shows its check mark only while that id matches, so
 * selecting it clears the employee rows and the reverse.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.EmployeeItemClickListener
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import unnamed.MultiTypeHandler

open class OpenShiftItemHolder(private val viewModel: SelectEmployeeToCreateShiftViewModel,
                               private val fragment: Fragment, rootView: View) : SelectEmployeeHolder(viewModel, fragment, rootView) {
    val titleText: TextView = rootView.findViewById(R.id.tv_open_shift_title)
    private val checkmarkIcon: ImageView = rootView.findViewById(R.id.iv_open_shift_checkmark)

    override fun toggleSelection() {
        viewModel.selectedEmployeeId.value = employee?.id
    }

    override fun observeChanges() {
        viewModel.selectedEmployeeId.observe(fragment, {
            checkmarkIcon.visibility = if (it != null && it == employee?.id) View.VISIBLE else View.GONE
        })
    }

    open fun bindOpenShift(openShiftItem: Employee, itemClickListener: EmployeeItemClickListener, checkmarkVisible: Boolean) {
        // The listener is cast to MultiTypeHandler for the base bind, so it must implement that
        // type as well, or the cast throws ClassCastException.
        super.bind(openShiftItem, itemClickListener as MultiTypeHandler)
        titleText.setText(R.string.OpenShift)
        // The first state of the mark comes from the caller's flag, not from the selected id, and
        // the observer replaces it with the next value it receives.
        checkmarkIcon.visibility = if (checkmarkVisible) View.VISIBLE else View.GONE
    }
}

/*
 * Drives one employee row in the select-employee list through two LiveData values on the shared
 * view model: employeeFilterState holds the list of picked ids, and notRequestedEmployees holds a
 * single assigned employee id. A tap adds or removes this row's id in the filter list and clears
 * the assigned id. acceptAssignment does the reverse: it stores this row's id as assigned and
 * nulls the filter. The observers from observeChanges repaint the assign label on every accepted
 * row whenever either value changes, so all rows follow the latest choice.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabAllFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ui.utils.extensions.resolveColorRes

class RandStadEmployeeItemHolder constructor(
    val viewModel: SelectEmployeeToCreateShiftViewModel,
    fragment: SelectEmployeeTabAllFragment,
    val rootView: View
) : EmployeeItemHolder(viewModel, fragment, rootView) {

    val fragment: Fragment = fragment
    // Row part shown for employees with a booking interest slot, with the accepted/declined icon.
    val bookingInterestView: View = rootView.findViewById(R.id.layout_booking_interest)
    val requestStatus: ImageView = rootView.findViewById(R.id.iv_request_status)

    override fun observeChanges() {
        // The filter observer only restores the present-tense label while nobody is assigned. Once
        // an id is assigned, the notRequestedEmployees observer decides the label.
        viewModel.employeeFilterState.observe(fragment) {
            if (isAccepted() && viewModel.notRequestedEmployees.value == null) {
                showAssigning()
            }
        }
        // Each accepted row reacts to this value. For example, with assignedId 7, row 7 shows the
        // green past-tense label and accepted row 9 shows the blue present-tense label. A null
        // value turns every accepted row back to present tense.
        viewModel.notRequestedEmployees.observe(fragment) { assignedId ->
            if (isAccepted()) {
                if (assignedId != null && assignedId == employee?.id) {
                    showAssigned()
                } else {
                    showAssigning()
                }
            }
        }
    }

    override fun toggleSelection() {
        val data = employee!!
        if (BPUtils.hasBookingInterestSlot(data)) {
            return
        }
        // The employee whose id is pendingEmployeeId cannot be toggled, and neither can rows with
        // a booking interest slot.
        if (data.id == viewModel.pendingEmployeeId.value) {
            return
        }
        val id = (employee ?: throw Throwable("NO ITEM DATA")).id
        val employeeFilterState = viewModel.employeeFilterState.value
        if (employeeFilterState != null) {
            // A single id that belongs to another assigned employee gets replaced by this one
            if (employeeFilterState.size == 1 && employeeFilterState[0] == viewModel.notRequestedEmployees.value && viewModel.notRequestedEmployees.value != employee?.id) {
                // Clearing the assigned id as well makes the observers reset the labels on
                // accepted rows.
                viewModel.employeeFilterState.value = arrayListOf(id)
                if (viewModel.notRequestedEmployees.value != null) {
                    viewModel.notRequestedEmployees.value = null
                    return
                }
                return
            }
            // This is the same list object, not a copy, so it is edited in place and then set
            // again. setValue still notifies observers even though the instance is the same.
            val mutableEmployeeFilteredIds = employeeFilterState
            if (mutableEmployeeFilteredIds.contains(employee!!.id)) {
                mutableEmployeeFilteredIds.remove(employee!!.id)
                // If removing the last id leaves the filter empty, it is refilled with the
                // booking-interest ids. For example, removing 5 from [5] when employees 3 and 8
                // have slots gives [3, 8]. If no employee has a slot, the list stays empty.
                if (mutableEmployeeFilteredIds.isEmpty() && getAcceptedEmployeeIds().isNotEmpty()) {
                    mutableEmployeeFilteredIds.addAll(getAcceptedEmployeeIds())
                }
            } else {
                mutableEmployeeFilteredIds.add(employee!!.id)
            }
            viewModel.employeeFilterState.value = mutableEmployeeFilteredIds
            if (viewModel.notRequestedEmployees.value != null) {
                viewModel.notRequestedEmployees.value = null
                return
            }
            return
        }
        // A null filter means nothing is picked yet, so this tap starts a new one-item list.
        viewModel.employeeFilterState.value = arrayListOf(employee!!.id)
        if (viewModel.notRequestedEmployees.value != null) {
            viewModel.notRequestedEmployees.value = null
        }
    }

    /**
     * Collects every loaded randstadEmployees id that has a booking interest slot, whatever its
     * booking type. Returns an empty list when nothing is loaded.
     */
    fun getAcceptedEmployeeIds(): ArrayList<Long> {
        val employeeIds = ArrayList<Long>()
        viewModel.randstadEmployees.value?.let { employees ->
            employees.forEach { employee ->
                if (BPUtils.hasBookingInterestSlot(employee)) {
                    employeeIds.add(employee.id)
                }
            }
        }
        return employeeIds
    }

    fun isAccepted(): Boolean {
        // The booking type check ignores case, so "Accept" also matches. This throws if called
        // before bind has set employee.
        return BPUtils.hasBookingInterestSlot(employee!!) && "accept".equals(employee!!.bookingType, ignoreCase = true)
    }

    fun acceptAssignment() {
        val currentText = assignText.text.toString()
        val presentTense = assignText.context.getString(R.string.SelectEmployeeScreen_AssignPresentTense)
        // This only acts while the label reads present tense. A second call on an already assigned
        // row does nothing.
        if (currentText.contains(presentTense, ignoreCase = true)) {
            showAssigned()
            // The assigned id is set before the filter is nulled. That way the filter observer
            // sees a non-null id and leaves the labels alone.
            viewModel.notRequestedEmployees.value = employee?.id
            viewModel.employeeFilterState.value = null
        }
    }

    fun showAssigned() {
        assignText.visibility = View.VISIBLE
        hideCheckMark()
        assignText.text = assignText.context.getString(R.string.SelectEmployeeScreen_AssignPastTense)
        assignText.setTextColor(resolveColorRes(assignText.context, R.color.green_50))
    }

    fun showAssigning() {
        val text = assignText.context.getString(R.string.SelectEmployeeScreen_AssignPresentTense)
        assignText.visibility = View.VISIBLE
        hideCheckMark()
        assignText.text = text
        assignText.setTextColor(assignText.context.getColor(R.color.blue_50))
    }
}

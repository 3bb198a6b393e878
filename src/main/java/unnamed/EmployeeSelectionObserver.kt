/*
 * Drives one employee row's check mark and enabled state from an observed value: kind 0 receives a
 * list of selected ids, and any other kind receives a single selected id or null. The single-id
 * path also reads selectedEmployeeId and employeeFilterState from the holder's view model to
 * choose between enabling, disabling, showing or hiding the mark.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.RandStadEmployeeItemHolder
import com.dorvofen.ninetofiveapp.utils.application.BPUtils

class EmployeeSelectionObserver(private val holder : RandStadEmployeeItemHolder, private val kind : Int) : Observer<Any?> {
    override fun onChanged(value : Any?) {
        when (kind) {
            0 -> {
                val multipleSelection = value as ArrayList<Long>?
                val employee = holder.employee
                if (multipleSelection != null && multipleSelection.isNotEmpty() && multipleSelection.contains(employee?.id)) {
                    // A selected employee who has a booking interest slot still gets no check
                    // mark.
                    if (BPUtils.hasBookingInterestSlot(holder.employee!!)) {
                        holder.hideCheckMark()
                    } else {
                        holder.checkMark.visibility = View.VISIBLE
                    }
                } else {
                    holder.hideCheckMark()
                }
            }
            else -> {
                val selectedId = value as Long?
                val viewModel = holder.viewModel
                // A null id matches only a holder without an employee
                if (holder.employee?.id == selectedId) {
                    // The observed row is only re-enabled here, and its check mark is left as it
                    // was.
                    if (holder.isDisabled()) {
                        holder.enableItem()
                    }
                    return
                }
                // A disabled row that is not the observed one skips to disableItem and stays
                // disabled.
                if (!holder.isDisabled()) {
                    val id = holder.employee!!.id
                    val currentId = viewModel.selectedEmployeeId.value as Long?
                    if (currentId == null || id != currentId) {
                        if (viewModel.employeeFilterState.value != null) {
                            val ids = viewModel.employeeFilterState.value!! as ArrayList<Long>
                            if (ids.contains(holder.employee!!.id)) {
                                holder.checkMark.visibility = View.VISIBLE
                                return
                            }
                        }
                        holder.hideCheckMark()
                        return
                    }
                }
                holder.disableItem()
            }
        }
    }

}

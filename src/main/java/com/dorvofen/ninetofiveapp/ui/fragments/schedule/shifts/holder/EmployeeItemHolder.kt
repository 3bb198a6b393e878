/*
 * Binds one employee row in the list for picking who gets a new shift, and keeps its check mark in
 * step with the view model's single selected employee id. Selecting is single-choice:
 * toggleSelection writes this row's employee id into the shared selectedEmployeeId LiveData, and
 * each holder that has called observeChanges shows its mark only while that id equals its own
 * employee's id, so picking one row clears the others. bindEmployee fills in the name and
 * availability note, then sets the visibility of the working line and of two badge slots from
 * isWorking, isAvailable and isOnVacation. Each slot has one badge view for working employees and
 * another for non-working ones.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TVShiftState
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import planday.util.logger.TLog

open class EmployeeItemHolder(private val viewModel: SelectEmployeeToCreateShiftViewModel,
                              private val fragment: Fragment, rootView: View) : SelectEmployeeHolder(viewModel, fragment, rootView) {

    private val avatarImage = rootView.findViewById<CircleImageView>(R.id.iv_user_avatar)
    private val avatarText: TextView = rootView.findViewById(R.id.tv_user_avatar)
    private val userName: TextView = rootView.findViewById(R.id.tv_user_name)
    private val workingState: TextView = rootView.findViewById(R.id.tv_working_state)
    private val stateEmployeeLayout: RelativeLayout = rootView.findViewById(R.id.layout_state_employee)
    /**
     * tertiaryState1 and tertiaryState2 hold the availability and vacation badges when the
     * employee is not working; tertiaryStateView1 and tertiaryStateView2 show the same states next
     * to the working line when the employee is working.
     */
    private val tertiaryState1: TVShiftState = rootView.findViewById(R.id.tv_tertiary_1)
    private val tertiaryState2: TVShiftState = rootView.findViewById(R.id.tv_tertiary_2)
    private val tertiaryStateView1: TVShiftState = rootView.findViewById(R.id.tv_tertiary_state_1)
    private val tertiaryStateView2: TVShiftState = rootView.findViewById(R.id.tv_tertiary_state_2)
    private val stateLayout: RelativeLayout = rootView.findViewById(R.id.layout_state)
    private val availabilityNoteIcon: ImageView = rootView.findViewById(R.id.iv_availability_note)
    private val orderNumber: TextView = rootView.findViewById(R.id.tv_order_number)
    val checkMark: ImageView = rootView.findViewById(R.id.iv_check_mark)
    private val checkType: ImageView = rootView.findViewById(R.id.iv_check_type)
    val assignText: TextView = rootView.findViewById(R.id.tv_assign)
    private val availabilityNote: TextView = rootView.findViewById(R.id.tv_availability_note)
    // Booking-interest badge ("#slot") on the avatar and the eye that opens the request; the
    // adapter shows them only on the Randstad tab.
    val binette: TextView = rootView.findViewById(R.id.tv_binette)
    val whiteEye: ImageView = rootView.findViewById(R.id.iv_white_eye)

    /**
     * Writes this row's employee id, or null when no employee is set, into the shared selection,
     * and every registered observer then redraws its own mark.
     */
    override fun toggleSelection() {
        viewModel.selectedEmployeeId.value = employee?.id
    }

    /**
     * Uses the fragment as lifecycle owner, so updates stop once its lifecycle ends; a null
     * selection or another id hides the mark.
     */
    override fun observeChanges() {
        viewModel.selectedEmployeeId.observe(fragment, {
            if (it != null && it == employee?.id) {
                checkMark.visibility = View.VISIBLE
            } else {
                hideCheckMark()
            }
        })
    }

    fun bindEmployee(employee: Employee) {
        userName.text = employee.name
        // A null note or one made only of whitespace hides both the note and its icon; otherwise
        // the note is shown as stored, without trimming.
        if (employee.availableStatus != null) {
            if (employee.availableStatus!!.trim().isNotEmpty()) {
                availabilityNoteIcon.visibility = View.VISIBLE
                availabilityNote.visibility = View.VISIBLE
                availabilityNote.text = employee.availableStatus
            } else {
                availabilityNoteIcon.visibility = View.GONE
                availabilityNote.visibility = View.GONE
            }
        } else {
            availabilityNoteIcon.visibility = View.GONE
            availabilityNote.visibility = View.GONE
        }

        val employeeService = ServiceFactory.getInstance(EmployeeService::class.java)
        employeeService?.getEmployeeById(employee.id)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(Consumer {
        }, Consumer {
        })

        // When there is no availability information, no working state and no vacation, both
        // layouts are hidden and the method returns, so the badge views below are not touched.
        if (employee.isAvailable == null && !employee.isWorking && !employee.isOnVacation) {
            stateLayout.visibility = View.GONE
            stateEmployeeLayout.visibility = View.GONE
            return
        } else {
            stateLayout.visibility = View.VISIBLE
            stateEmployeeLayout.visibility = View.VISIBLE
        }

        // Time sheets are read only for working employees, and the forEach below relies on this
        // with !!.
        var timeSheets = if (employee.isWorking) employee.workingStatus.getTimeSheets() else null

        if (employee.isWorking) {
            workingState.visibility = View.VISIBLE

            // Builds "<Working>: start - end, " for each sheet and then cuts at the last ", ",
            // e.g. sheets 08:00–12:00 and 13:00–17:00 give "<Working>: 08:00 - 12:00, 13:00 -
            // 17:00".
            var workingList = java.lang.StringBuilder(PlandayApplication.instance.getString(R.string.Working) + ": ")
            timeSheets!!.forEach {
                workingList.append(it.string.start + " - " + it.string.end + ", ")
            }
            val fixedWorkingList = workingList.substring(0, workingList.lastIndexOf(", "))
            workingState.text = fixedWorkingList

            tertiaryState1.visibility = View.GONE
            tertiaryState2.visibility = View.GONE
        } else {
            tertiaryStateView1.visibility = View.GONE
            tertiaryStateView2.visibility = View.GONE
            workingState.visibility = View.GONE
        }

        // isAvailable has three states: null hides the first slot, true shows AVAILABLE and false
        // shows UNAVAILABLE, in the working or the non-working badge as isWorking chooses.
        if (employee.isAvailable == null) {
            stateEmployeeLayout.visibility = View.GONE
            tertiaryStateView1.visibility = View.GONE
            tertiaryState1.visibility = View.GONE
        } else {
            stateEmployeeLayout.visibility = View.VISIBLE
            if (employee.isWorking) {
                tertiaryStateView1.visibility = View.VISIBLE
                tertiaryState1.visibility = View.GONE
                if (employee.isAvailable == true) {
                    tertiaryStateView1.setUserState(TVShiftState.UserState.AVAILABLE)
                } else {
                    tertiaryStateView1.setUserState(TVShiftState.UserState.UNAVAILABLE)
                }
            } else {
                tertiaryState1.visibility = View.VISIBLE
                tertiaryStateView1.visibility = View.GONE
                if (employee.isAvailable == true) {
                    tertiaryState1.setUserState(TVShiftState.UserState.AVAILABLE)
                } else {
                    tertiaryState1.setUserState(TVShiftState.UserState.UNAVAILABLE)
                }
            }
        }

        // Vacation uses the second slot, again picking the working or non-working variant, and
        // makes the state layout visible even if the availability step hid it.
        if (employee.isOnVacation) {
            stateEmployeeLayout.visibility = View.VISIBLE
            if (employee.isWorking) {
                tertiaryStateView2.visibility = View.VISIBLE
                tertiaryStateView2.setUserState(TVShiftState.UserState.ONVACATION)
                tertiaryState2.visibility = View.GONE
            } else {
                tertiaryState2.visibility = View.VISIBLE
                tertiaryState2.setUserState(TVShiftState.UserState.ONVACATION)
                tertiaryStateView2.visibility = View.GONE
            }
        } else {
            // This step runs last, so for an employee who is neither working nor on vacation the
            // state layout ends up hidden, even when the availability step above made it visible,
            // e.g. isAvailable = true, not working, not on vacation.
            if (!employee.isWorking) {
                stateEmployeeLayout.visibility = View.GONE
            }
            tertiaryState2.visibility = View.GONE
            tertiaryStateView2.visibility = View.GONE
        }
    }

    /**
     * Requires that an employee is already set, because the id check dereferences employee with
     * !!; the observer in observeChanges calls this for every non-matching selection.
     */
    fun hideCheckMark() {
        checkMark.visibility = View.GONE
        // Debug trace for one specific employee id
        if (employee!!.id == 820475L) {
            TLog.printInfo("CALL HIDE CHECK MARK")
        }
    }

}

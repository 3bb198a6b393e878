/*
 * Continues the week schedule's time sheet check after an employee lookup. When an employee is
 * found, it fills the time sheet with that employee's details, then hands everything to
 * WeekScheduleFragment.checkDepartmentConflicts. Everything that later check needs is captured at
 * construction and passed through unchanged: both lists, the shift item, the host fragment, the
 * time sheet and the shift's own employee.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Serves two outcomes of one lookup. Mode 0 takes an Optional holding an Employee; mode 1 takes a
 * Throwable. Both end in checkDepartmentConflicts, so the time sheet flow continues whether the lookup
 * succeeds or fails.
 */
public final class ShiftEmployeeConsumer implements Consumer {
    /**
     * Set only by which constructor is used: 0 for the Optional form, 1 for the Throwable form.
     */
    public final int mode;

    public final WeekScheduleFragment fragment;

    public final TimeSheetObjectValidate timeSheet;

    public final List firstList;

    public final List secondList;

    public final ShiftItem shiftItem;

    public final BaseRxFragment hostFragment;
    public final Employee shiftEmployee;

    /**
     * Differs from the other constructor only in where the TimeSheetObjectValidate sits, second
     * here. That position is how a call site selects mode 0.
     */
    public ShiftEmployeeConsumer(WeekScheduleFragment weekScheduleFragment, TimeSheetObjectValidate timeSheetObjectValidate, List firstList, List secondList, ShiftItem shiftItem, BaseRxFragment baseRxFragment, Employee employee) {
        this.mode = 0;
        this.fragment = weekScheduleFragment;
        this.timeSheet = timeSheetObjectValidate;
        this.firstList = firstList;
        this.secondList = secondList;
        this.shiftItem = shiftItem;
        this.hostFragment = baseRxFragment;
        this.shiftEmployee = employee;
    }

    /**
     * Takes the time sheet sixth, which selects mode 1.
     */
    public ShiftEmployeeConsumer(WeekScheduleFragment weekScheduleFragment, List firstList, List secondList, ShiftItem shiftItem, BaseRxFragment baseRxFragment, TimeSheetObjectValidate timeSheetObjectValidate, Employee employee) {
        this.mode = 1;
        this.fragment = weekScheduleFragment;
        this.firstList = firstList;
        this.secondList = secondList;
        this.shiftItem = shiftItem;
        this.hostFragment = baseRxFragment;
        this.timeSheet = timeSheetObjectValidate;
        this.shiftEmployee = employee;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Optional optional = (Optional) obj;
                int i = WeekScheduleFragment.$stable;
                // An empty Optional gives a null employee. The time sheet is then left as it was,
                // and null goes to checkDepartmentConflicts as the looked-up employee.
                Employee employee = (Employee) optional.value;
                TimeSheetObjectValidate timeSheetObjectValidate = this.timeSheet;
                if (employee != null) {
                    // A null name is replaced by an empty string, so this setter never receives
                    // null. The id is copied as the employee returns it.
                    timeSheetObjectValidate.setEmployeeName(employee.getName() == null ? "" : employee.getName());
                    timeSheetObjectValidate.setEmployeeId(employee.getId());
                }
                // Passes both the captured shift employee and the looked-up one, which may be
                // null.
                this.fragment.checkDepartmentConflicts(this.firstList, this.secondList, this.shiftItem, this.hostFragment, timeSheetObjectValidate, this.shiftEmployee, employee);
                break;
            default:
                // The error is neither inspected nor logged. The time sheet is passed on without
                // changes and the looked-up employee is null, the same as for an empty Optional.
                Throwable th = (Throwable) obj;
                int i2 = WeekScheduleFragment.$stable;
                this.fragment.checkDepartmentConflicts(this.firstList, this.secondList, this.shiftItem, this.hostFragment, this.timeSheet, this.shiftEmployee, null);
                break;
        }
    }
}

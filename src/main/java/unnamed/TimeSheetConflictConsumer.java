/*
 * Builds the list of conflicting time sheet entries when a department list arrives, then asks the
 * week schedule fragment to show the approval alert. accept matches each shift to a department by
 * name and turns each match into a TimeSheetItem using the employee id held by BasicInfo. It
 * stores the results on the validation object and always shows the alert, even when nothing
 * matched. The class also implements PlatformTextInputMethodRequest, and another constructor fills
 * the same six fields with text-input objects.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

public final class TimeSheetConflictConsumer implements PlatformTextInputMethodRequest, Consumer {
    /**
     * The field names describe the schedule use. Through the text-input constructor, fragment
     * holds the text field state, shiftItems the input method manager, and the rest hold function
     * and view configuration values.
     */
    public final Object fragment;
    public final Object shiftItems;
    public final Object employee;
    public final Object timeSheet;
    public final Object baseFragment;
    public final Object shiftType;

    /**
     * Of the ten parameters only six are stored: the text field state, the input method manager,
     * both Function1 values, the Function0 and the view configuration.
     */
    public TimeSheetConflictConsumer(TransformedTextFieldState transformedState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager composeInputMethodManager, Function1 function1, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, Function0 function0, ViewConfiguration viewConfiguration, Function1 function12) {
        this.fragment = transformedState;
        this.shiftItems = composeInputMethodManager;
        this.employee = function1;
        this.timeSheet = function0;
        this.baseFragment = viewConfiguration;
        this.shiftType = function12;
    }

    public TimeSheetConflictConsumer(WeekScheduleFragment weekScheduleFragment, List list, Employee employee, ScheduleShiftType scheduleShiftType, TimeSheetObjectValidate timeSheetObjectValidate, BaseRxFragment baseRxFragment) {
        this.fragment = weekScheduleFragment;
        this.shiftItems = list;
        this.employee = employee;
        this.shiftType = scheduleShiftType;
        this.timeSheet = timeSheetObjectValidate;
        this.baseFragment = baseRxFragment;
    }

    @Override // androidx.compose.ui.platform.PlatformTextInputMethodRequest
    public InputConnection createInputConnection(EditorInfo editorInfo) {
        TransformedTextFieldState transformedState = (TransformedTextFieldState) this.fragment;
        new DefaultImeEditCommandScope(transformedState);
        transformedState.getClass();
        throw null;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // All six fields are cast to their schedule types, so this works only on an instance from
        // the schedule constructor; an instance from the other constructor fails here with
        // ClassCastException.
        WeekScheduleFragment weekScheduleFragment = (WeekScheduleFragment) this.fragment;
        List<ShiftItem> list = (List) this.shiftItems;
        Employee employee = (Employee) this.employee;
        ScheduleShiftType scheduleShiftType = (ScheduleShiftType) this.shiftType;
        TimeSheetObjectValidate timeSheetObjectValidate = (TimeSheetObjectValidate) this.timeSheet;
        BaseRxFragment baseRxFragment = (BaseRxFragment) this.baseFragment;
        List<Department> list2 = (List) obj;
        int i = WeekScheduleFragment.$stable;
        ArrayList arrayList = new ArrayList();
        // A null or empty department list skips the loop, so an empty list is set as conflicting
        // and the alert still appears.
        if (list2 != null && list2.size() > 0) {
            for (ShiftItem shiftItem : list) {
                // Shifts without a department name are skipped. Among the rest, only those whose
                // name equals a department's name exactly, by case-sensitive String.equals,
                // produce an item.
                if (shiftItem.getDepartmentName() != null) {
                    String departmentName = shiftItem.getDepartmentName();
                    // First department whose name matches the shift's department, or null
                    Department department = null;
                    if (list2.size() > 0) {
                        Iterator it = list2.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Department department2 = (Department) it.next();
                                if (department2.getName().equals(departmentName)) {
                                    department = department2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Example: shifts in Bar, Kitchen and Bar, checked against departments
                    // [Kitchen, Floor], yield a single TimeSheetItem for the Kitchen shift, and
                    // items keep shift order.
                    if (department != null) {
                        // The first argument is the employee id from the BasicInfo singleton,
                        // while the stored employee is passed separately alongside the shift.
                        TimeSheetItem buildFromSShift = TimeSheetItem.buildFromSShift(BasicInfo.getInstance().getEmployeeId(), shiftItem, employee, department, scheduleShiftType);
                        arrayList.add(buildFromSShift);
                    }
                }
            }
        }
        // The conflicting list is replaced before showApproveAlert receives the validation object.
        timeSheetObjectValidate.setConflicting(arrayList);
        weekScheduleFragment.showApproveAlert(timeSheetObjectValidate, baseRxFragment);
    }
}

package unnamed;

import android.util.Pair;

import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer of the week schedule's data streams; kind picks the stream: 0 a department to select,
 * 3 and 6 the shift types (3 read from the database), 4 and 5 the department's category list (5
 * after a department change) and any other kind the department list.
 */
public final class WeekScheduleCallback implements Consumer {
    public final WeekScheduleFragment fragment;
    public final int kind;

    public WeekScheduleCallback(WeekScheduleFragment weekScheduleFragment, int kind) {
        this.kind = kind;
        this.fragment = weekScheduleFragment;
    }

    @Override
    public final void accept(Object obj) {
        WeekScheduleFragment weekScheduleFragment = this.fragment;
        switch (this.kind) {
            case 0:
                weekScheduleFragment.onDepartmentSelected((Department) obj);
                return;
            case 3: {
                List list = (List) obj;
                // A null or empty list from the database keeps the shift types already shown.
                if (list != null && !list.isEmpty()) {
                    weekScheduleFragment.shiftTypes = list;
                    weekScheduleFragment.scheduleData.setListScheduleShiftType(list);
                }
                return;
            }
            case 4: {
                Pair pair = (Pair) obj;
                // Only switches EMPLOYEE_BASE to sections when the department has categories.
                if (((Boolean) pair.second).booleanValue() && weekScheduleFragment.viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                    weekScheduleFragment.viewMode = Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS;
                }
                return;
            }
            case 5: {
                Pair pair = (Pair) obj;
                weekScheduleFragment.viewMode = ((Boolean) pair.second).booleanValue()
                        ? Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS
                        : Schedule.ScheduleViewMode.EMPLOYEE_BASE;
                weekScheduleFragment.refreshCurrentPage();
                return;
            }
            case 6:
                weekScheduleFragment.shiftTypes = (List) obj;
                weekScheduleFragment.scheduleData.setListScheduleShiftType((List) obj);
                return;
            default: {
                List list = (List) obj;
                Department current = weekScheduleFragment.department;
                // No real department yet (none, or id 0): the first one of the list is taken.
                // Otherwise the same department is looked up in the fresh list and its data used.
                if ((current == null || current.getId() == 0) && !list.isEmpty()) {
                    weekScheduleFragment.onDepartmentChanged((Department) list.get(0));
                } else if (current != null) {
                    for (Object item : list) {
                        Department department = (Department) item;
                        if (department.getId() == current.getId()) {
                            weekScheduleFragment.updateDepartment(department);
                            break;
                        }
                    }
                }
                return;
            }
        }
    }
}

/*
 * Feeds RxJava results into a week schedule fragment, with one behaviour per variant. All variants
 * share the fragment's selected department, view mode, shift types and settings. The default
 * accept branch handles a department list. For a real department it chains a position load, which
 * is mapped by variant 1's apply and consumed by variant 2; variant 2 reloads the schedule only
 * when the mapped flag is true. The other variants react to a picked department, to shift type
 * lists and to view mode pairs.
 */
package unnamed;

import android.util.Pair;

import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class DepartmentConsumer implements Consumer, Function {
    public final WeekScheduleFragment fragment;
    /**
     * Picks the branch in accept: 0 and 2 to 6 have their own cases, while 1 and any other value
     * fall to the department list branch. Variant 1 is also the mapper used through apply.
     */
    public final int variant;

    public DepartmentConsumer(WeekScheduleFragment weekScheduleFragment, int i) {
        this.variant = i;
        this.fragment = weekScheduleFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        WeekScheduleFragment weekScheduleFragment = this.fragment;
        switch (i) {
            case 0:
                Department department = (Department) obj;
                int i2 = WeekScheduleFragment.STATIC_FLAG;
                weekScheduleFragment.onDepartmentSelected(department);
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                int i3 = WeekScheduleFragment.STATIC_FLAG;
                weekScheduleFragment.getClass();
                if (bool.booleanValue()) {
                    weekScheduleFragment.loadSchedule();
                    return;
                }
                return;
            case 3:
                List list = (List) obj;
                int i4 = WeekScheduleFragment.STATIC_FLAG;
                // A null or empty shift type list leaves the stored list as it was and calls
                // handleEmptyShiftTypes instead.
                if (list != null && !list.isEmpty()) {
                    weekScheduleFragment.scheduleShiftTypes = list;
                    weekScheduleFragment.scheduleView.setListScheduleShiftType(list);
                    return;
                } else {
                    weekScheduleFragment.handleEmptyShiftTypes();
                    return;
                }
            case 4:
                Pair pair = (Pair) obj;
                int i5 = WeekScheduleFragment.STATIC_FLAG;
                weekScheduleFragment.getClass();
                // This only moves the mode from EMPLOYEE_BASE to EMPLOYEE_SECTIONS. A false flag,
                // or any other current mode, leaves viewMode alone, and nothing is reapplied.
                if (((Boolean) pair.second).booleanValue() && weekScheduleFragment.viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                    weekScheduleFragment.viewMode = Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS;
                    return;
                }
                return;
            case 5:
                Pair pair2 = (Pair) obj;
                int i6 = WeekScheduleFragment.STATIC_FLAG;
                weekScheduleFragment.getClass();
                // Unlike variant 4, this sets the mode in both cases and then applies it.
                if (((Boolean) pair2.second).booleanValue()) {
                    weekScheduleFragment.viewMode = Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS;
                } else {
                    weekScheduleFragment.viewMode = Schedule.ScheduleViewMode.EMPLOYEE_BASE;
                }
                weekScheduleFragment.applyViewMode();
                return;
            case 6:
                // The list is stored and shown with no null or empty check, unlike variant 3.
                weekScheduleFragment.scheduleShiftTypes = (List) obj;
                weekScheduleFragment.scheduleView.setListScheduleShiftType(weekScheduleFragment.scheduleShiftTypes);
                return;
            default:
                List list2 = (List) obj;
                Department department2 = weekScheduleFragment.selectedDepartment;
                // z is true when no real department was chosen before this list arrived. It is
                // computed before any reselection below, so the later initial data check sees the
                // state at entry.
                boolean z = department2 == null || department2.getId() == 0;
                // For example, if nothing is selected and three departments arrive, the first one
                // is selected and its data is loaded.
                if (z && list2.size() > 0) {
                    weekScheduleFragment.setSelectedDepartment((Department) list2.get(0));
                    weekScheduleFragment.loadDepartmentData();
                } else if (weekScheduleFragment.selectedDepartment != null) {
                    int i7 = 0;
                    while (true) {
                        if (i7 >= list2.size()) {
                            break;
                        }
                        if (((Department) list2.get(i7)).getId() == weekScheduleFragment.selectedDepartment.getId()) {
                            weekScheduleFragment.setSelectedDepartment((Department) list2.get(i7));
                            break;
                        }
                        i7++;
                    }
                }
                Department department3 = weekScheduleFragment.selectedDepartment;
                // A missing department, or an id of -1 or 0, skips the position lookup. The view
                // mode comes from settings, defaulting to EMPLOYEE_BASE and saving that when
                // nothing is stored, and the schedule loads at once.
                if (department3 == null || department3.getId() == -1 || weekScheduleFragment.selectedDepartment.getId() == 0) {
                    String viewModeBased = weekScheduleFragment.settings.getViewModeBased();
                    if (viewModeBased == null || viewModeBased.isEmpty()) {
                        Schedule.ScheduleViewMode scheduleViewMode = Schedule.ScheduleViewMode.EMPLOYEE_BASE;
                        weekScheduleFragment.viewMode = scheduleViewMode;
                        weekScheduleFragment.settings.setViewModeBased(scheduleViewMode.getName());
                        weekScheduleFragment.settings.save();
                    } else {
                        weekScheduleFragment.viewMode = Schedule.ScheduleViewMode.initByValue(viewModeBased);
                    }
                    weekScheduleFragment.loadSchedule();
                } else {
                    // The position fetch and the mapping both run on the io scheduler, and the
                    // subscription is kept in the fragment's disposables. Variant 2 calls
                    // loadSchedule on that same scheduler only when apply returned true, and
                    // errors go to ErrorConsumer2.
                    weekScheduleFragment.addDisposable(((PositionService) ServiceFactory.getService(PositionService.class)).getListPosition(weekScheduleFragment.selectedDepartment.getId(), null, null, false).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new DepartmentConsumer(weekScheduleFragment, 1)).subscribe(new DepartmentConsumer(weekScheduleFragment, 2), new ErrorConsumer2(23)));
                }
                // Initial data is loaded only when there was no real selection on entry and
                // initialData is still null.
                if (z && weekScheduleFragment.initialData == null) {
                    weekScheduleFragment.loadInitialData();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The position list is never read; the result depends only on the stored view mode string.
        List list = (List) obj;
        WeekScheduleFragment weekScheduleFragment = this.fragment;
        String viewModeBased = weekScheduleFragment.settings.getViewModeBased();
        // The next-position mode is matched by name before initByValue is called, and that path
        // always returns false.
        boolean equals = Schedule.ScheduleViewMode.NEXT_POSITION_BASE.getName().equals(viewModeBased);
        boolean z = false;
        if (!equals) {
            Schedule.ScheduleViewMode initByValue = Schedule.ScheduleViewMode.initByValue(viewModeBased);
            weekScheduleFragment.viewMode = initByValue;
            boolean z2 = initByValue == Schedule.ScheduleViewMode.EMPLOYEE_BASE;
            weekScheduleFragment.setEmployeeBased(z2);
            // When the stored string differs from the resolved mode's name, the settings are
            // rewritten with that name and saved.
            if (!weekScheduleFragment.viewMode.getName().equals(viewModeBased)) {
                weekScheduleFragment.settings.setViewModeBased(weekScheduleFragment.viewMode.getName());
                weekScheduleFragment.settings.save();
            }
            // Only EMPLOYEE_BASE returns true, and that is what makes variant 2 reload the
            // schedule.
            if (z2) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
        Schedule.ScheduleViewMode scheduleViewMode = Schedule.ScheduleViewMode.NEXT_POSITION_BASE;
        weekScheduleFragment.viewMode = scheduleViewMode;
        weekScheduleFragment.setEmployeeBased(false);
        if (!scheduleViewMode.getName().equals(viewModeBased)) {
            weekScheduleFragment.settings.setViewModeBased(weekScheduleFragment.viewMode.getName());
            weekScheduleFragment.settings.save();
        }
        return false;
    }
}

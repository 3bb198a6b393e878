/*
 * Callback for AttendanceSettingsFragment that serves as item click listener, RxJava consumer and
 * RxJava function, reading and writing the fragment's fields directly. Clicks toggle department
 * ids in the selection. A kind 1 consumer stores the loaded departments and requests their
 * employees, and that result reaches a second instance built with kind 3, which shows the employee
 * count on the all-departments row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.OnItemClickListener;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceSettingsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceSettingsCallbacks implements OnItemClickListener, Consumer, Function {
    public final int kind;
    public final AttendanceSettingsFragment fragment;

    public AttendanceSettingsCallbacks(AttendanceSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // com.dorvofen.ninetofiveapp.ui.customs.viewcomp.OnItemClickListener
    public final void onItemClick(final int position, final Object item) {
        final AttendanceSettingsFragment fragment = this.fragment;
        // position indexes allDepartments, so the kind 1 consumer must have filled that list
        // before clicks arrive.
        Department department = (Department) fragment.allDepartments.get(position);
        if (fragment.departments.contains(department.getId())) {
            // Passing a boxed Long removes the id as an element value.
            fragment.departments.remove(Long.valueOf(department.getId()));
        } else {
            fragment.departments.add(Long.valueOf(department.getId()));
        }
        // Selecting every department or none both hand control back to the all-departments row:
        // with 5 departments, ticking the fifth (5 == 5) or unticking the only ticked one (empty)
        // clicks that row and scrolls to the top.
        if (fragment.departments.size() == fragment.allDepartments.size() || fragment.departments.isEmpty()) {
            fragment.allDepartmentsItem.performClick();
            fragment.layoutManager.scrollToPosition(0);
        } else {
            // For a mixed selection, refresh the list, clear noDepartments and hide the
            // all-departments tick.
            fragment.adapter.notifyDataSetChanged();
            fragment.noDepartments = false;
            fragment.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 1: {
                final AttendanceSettingsFragment fragment = this.fragment;
                if (list != null) {
                    ArrayList<Long> departmentIds = new ArrayList<>();
                    for (Department department : (List<Department>) list) {
                        departmentIds.add(Long.valueOf(department.getId()));
                    }
                    // Employees are fetched on the io scheduler and delivered on the main thread,
                    // so the kind 3 instance can update the TextView; errors go to
                    // ThrowableLogConsumer, and the fragment keeps the disposable.
                    fragment.addDisposable(((EmployeeService) ServiceFactory.getInstance(EmployeeService.class)).getFilteredEmployees(false, departmentIds, null, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AttendanceSettingsCallbacks(fragment, 3), new ThrowableLogConsumer()));
                    if (fragment.noDepartments) {
                        fragment.rootView.findViewById(com.dorvofen.ninetofiveapp.R.id.item_all_department).findViewById(com.dorvofen.ninetofiveapp.R.id.iv_selected).setVisibility(View.VISIBLE);
                    }
                }
                // Assigned even when list is null, in which case no employee request is made.
                fragment.allDepartments = list;
                return;
            }
            default: {
                // Reached by the kind 3 instance: the plural resource is chosen and formatted by
                // the list size, so 12 employees yields the plural form for 12 with 12 filled in.
                final AttendanceSettingsFragment fragment = this.fragment;
                ((TextView) fragment.rootView.findViewById(com.dorvofen.ninetofiveapp.R.id.item_all_department).findViewById(com.dorvofen.ninetofiveapp.R.id.tv_employee_number)).setText(fragment.getResources().getQuantityString(com.dorvofen.openid.R.plurals.employee, list.size(), Integer.valueOf(list.size())));
                return;
            }
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The input is ignored; the result is always null after the fragment is asked to reload
        // its departments.
        this.fragment.loadDepartments();
        return null;
    }
}

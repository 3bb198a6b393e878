/*
 * Runs after an asynchronous list update on the employees-in-group-or-department screen. If the
 * view data flags a loading row as the last item, it scrolls the matching recycler view to the
 * list's last index. Mode 0 uses the employee list's flag and view; any other mode uses the search
 * list's flag and view. The view data, fragment and list are captured when the listener is built,
 * so the check reads that view data object rather than a later one.
 */
package unnamed;

import com.dorvofen.ui.base.BaseFragment;
import com.xwray.groupie.OnAsyncUpdateListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import planday.feature.people.databinding.FragmentEmployeesInGroupOrDepartmentBinding;
import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment;
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewData;

public final class EmployeeListUpdateListener implements OnAsyncUpdateListener {
    public final int mode;
    public final EmployeesInGroupOrDepartmentViewData data;
    public final EmployeesInGroupOrDepartmentFragment fragment;
    /**
     * The list handed to the update; only its size is used, through getLastIndex.
     */
    public final ArrayList list;

    public EmployeeListUpdateListener(EmployeesInGroupOrDepartmentViewData employeesInGroupOrDepartmentViewData, EmployeesInGroupOrDepartmentFragment employeesInGroupOrDepartmentFragment, ArrayList list, int mode) {
        this.mode = mode;
        this.data = employeesInGroupOrDepartmentViewData;
        this.fragment = employeesInGroupOrDepartmentFragment;
        this.list = list;
    }

    @Override // com.xwray.groupie.OnAsyncUpdateListener
    public final void onUpdateComplete() {
        ArrayList arrayList = this.list;
        // The fragment is used as a BaseFragment, and its getViewBinding result is cast to the
        // generated binding for this screen.
        BaseFragment baseFragment = this.fragment;
        EmployeesInGroupOrDepartmentViewData employeesInGroupOrDepartmentViewData = this.data;
        switch (this.mode) {
            case 0:
                EmployeesInGroupOrDepartmentFragment.Companion companion = EmployeesInGroupOrDepartmentFragment.Companion;
                // Nothing happens unless the loading row is flagged as the last item. The call
                // passes CollectionsKt.getLastIndex of the same list that was handed to the update.
                if (employeesInGroupOrDepartmentViewData.getShowEmployeeLoadingAsLastItem()) {
                    ((FragmentEmployeesInGroupOrDepartmentBinding) baseFragment.getViewBinding()).employeesInGroupOrDepartmentListRecyclerView.scrollToPosition(CollectionsKt.getLastIndex(arrayList));
                    return;
                }
                return;
            default:
                EmployeesInGroupOrDepartmentFragment.Companion companion2 = EmployeesInGroupOrDepartmentFragment.Companion;
                // Any mode other than 0 checks the search loading flag and scrolls the search list
                // instead. getLastIndex is size minus 1, so a list of 5 items scrolls to position
                // 4 and an empty list would give -1.
                if (employeesInGroupOrDepartmentViewData.getShowSearchLoadingAsLastItem()) {
                    ((FragmentEmployeesInGroupOrDepartmentBinding) baseFragment.getViewBinding()).searchEmployeesInGroupOrDepartmentListRecyclerView.scrollToPosition(CollectionsKt.getLastIndex(arrayList));
                    return;
                }
                return;
        }
    }
}

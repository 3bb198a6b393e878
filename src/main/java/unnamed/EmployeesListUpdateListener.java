/*
 * Reacts when a Groupie adapter finishes an asynchronous update by passing CollectionsKt.K of the
 * captured items to n0 on one of the fragment's recycler views. Mode 0 targets the employees list
 * and any other mode targets the search list. Each branch acts only if the captured view data says
 * that list is shown.
 */
package unnamed;

import com.dorvofen.ui.base.BaseFragment;
import com.xwray.groupie.OnAsyncUpdateListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import planday.feature.people.databinding.FragmentEmployeesBinding;
import planday.feature.people.employees.view.EmployeesFragment;
import planday.feature.people.employees.viewmodel.EmployeesViewData;

public final class EmployeesListUpdateListener implements com.xwray.groupie.OnAsyncUpdateListener {
    public final int mode;
    public final EmployeesViewData viewData;
    public final EmployeesFragment fragment;
    public final ArrayList items;

    /**
     * mode arrives as the last argument: 0 selects the employees list and any other value selects
     * the search list.
     */
    public EmployeesListUpdateListener(EmployeesViewData employeesViewData, EmployeesFragment employeesFragment, ArrayList arrayList, int i) {
        this.mode = i;
        this.viewData = employeesViewData;
        this.fragment = employeesFragment;
        this.items = arrayList;
    }

    @Override // com.xwray.groupie.OnAsyncUpdateListener
    public final void onUpdateComplete() {
        int i = this.mode;
        ArrayList arrayList = this.items;
        BaseFragment baseFragment = this.fragment;
        EmployeesViewData employeesViewData = this.viewData;
        switch (i) {
            case 0:
                int i2 = EmployeesFragment.defaultIndex;
                // When this list is not the one shown, the update completes without touching the
                // recycler view.
                if (employeesViewData.showEmployeesList) {
                    ((FragmentEmployeesBinding) baseFragment.getViewBinding2()).employeesListRecyclerView.n0(CollectionsKt.K(arrayList));
                    return;
                }
                return;
            default:
                int i3 = EmployeesFragment.defaultIndex;
                // The search branch checks showSearchResults rather than showEmployeesList, so
                // each mode is gated by its own flag.
                if (employeesViewData.showSearchResults) {
                    ((FragmentEmployeesBinding) baseFragment.getViewBinding2()).searchEmployeesListRecyclerView.n0(CollectionsKt.K(arrayList));
                    return;
                }
                return;
        }
    }
}

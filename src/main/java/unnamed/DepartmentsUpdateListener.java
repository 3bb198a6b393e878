/*
 * Runs when an asynchronous update of a departments list finishes. It uses the view data, fragment
 * and item list captured at construction. If a flag in the view data is set, it calls n0 on one of
 * the fragment's two recycler views, passing CollectionsKt.K applied to the item list. Type 0 uses
 * the departments list and its department-loading flag, and any other type uses the search list
 * and its search-loading flag.
 */
package unnamed;

import com.dorvofen.ui.base.BaseFragment;
import com.xwray.groupie.OnAsyncUpdateListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import planday.feature.people.databinding.FragmentDepartmentsBinding;
import planday.feature.people.departments.view.DepartmentsFragment;
import planday.feature.people.departments.viewmodel.viewdata.DepartmentsViewData;

public final class DepartmentsUpdateListener implements OnAsyncUpdateListener {
    public final int type;
    /**
     * The same list object the caller passed in, so K sees its contents as they are when the
     * update completes, not at construction.
     */
    public final ArrayList items;
    public final DepartmentsFragment fragment;
    public final DepartmentsViewData viewData;

    public DepartmentsUpdateListener(DepartmentsViewData departmentsViewData, DepartmentsFragment departmentsFragment, ArrayList arrayList, int type) {
        this.type = type;
        this.viewData = departmentsViewData;
        this.fragment = departmentsFragment;
        this.items = arrayList;
    }

    @Override // com.xwray.groupie.OnAsyncUpdateListener
    public final void onUpdateComplete() {
        int variant = this.type;
        ArrayList arrayList = this.items;
        // Typed as BaseFragment here, so the view binding has to be cast back to
        // FragmentDepartmentsBinding in each branch.
        BaseFragment departmentsFragment = this.fragment;
        DepartmentsViewData departmentsViewData = this.viewData;
        switch (variant) {
            case 0:
                int listPosition = DepartmentsFragment.DEFAULT_POSITION;
                // If the flag is false, nothing is done and the method just returns.
                if (departmentsViewData.getShowDepartmentLoadingAsLastItem()) {
                    ((FragmentDepartmentsBinding) departmentsFragment.getViewBinding2()).departmentsListRecyclerView.n0(CollectionsKt.K(arrayList));
                    return;
                }
                return;
            default:
                int searchPosition = DepartmentsFragment.DEFAULT_POSITION;
                // Same pattern as case 0, but it reads the search flag and targets the search
                // recycler view.
                if (departmentsViewData.getShowSearchLoadingAsLastItem()) {
                    ((FragmentDepartmentsBinding) departmentsFragment.getViewBinding2()).searchDepartmentsListRecyclerView.n0(CollectionsKt.K(arrayList));
                    return;
                }
                return;
        }
    }
}

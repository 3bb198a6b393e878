/*
 * Runs after a Groupie async update completes on the select-departments screen and acts on one of
 * two lists in the fragment's binding: selectDepartmentsList for variant 0, searchDepartmentsList
 * for any other. It acts only when the captured view data flags a loading row as the last item,
 * through getShowDepartmentLoadingAsLastItem or getShowSearchLoadingAsLastItem, and then passes
 * CollectionsKt.K of the captured item list to that list's n0; otherwise it returns with no
 * effect.
 */
package unnamed;

import com.dorvofen.ui.base.BaseFragment;
import com.xwray.groupie.OnAsyncUpdateListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import planday.feature.people.databinding.FragmentSelectDepartmentsBinding;
import planday.feature.people.selectdepartments.view.SelectDepartmentsFragment;
import planday.feature.people.selectdepartments.viewmodel.SelectDepartmentsViewData;

public final class DepartmentListUpdateListener implements OnAsyncUpdateListener {
    public final int variant;
    /**
     * The captured view data, not the fragment's current state, decides whether anything happens.
     */
    public final SelectDepartmentsViewData viewData;
    public final SelectDepartmentsFragment fragment;
    public final ArrayList departmentListItems;

    public DepartmentListUpdateListener(SelectDepartmentsViewData selectDepartmentsViewData, SelectDepartmentsFragment selectDepartmentsFragment, ArrayList arrayList, int i) {
        this.variant = i;
        this.viewData = selectDepartmentsViewData;
        this.fragment = selectDepartmentsFragment;
        this.departmentListItems = arrayList;
    }

    @Override // com.xwray.groupie.OnAsyncUpdateListener
    public final void onUpdateComplete() {
        int i = this.variant;
        ArrayList arrayList = this.departmentListItems;
        // getViewBinding2 is cast to FragmentSelectDepartmentsBinding, so the fragment's binding
        // must be of that type when the callback runs.
        BaseFragment baseFragment = this.fragment;
        SelectDepartmentsViewData selectDepartmentsViewData = this.viewData;
        switch (i) {
            case 0:
                SelectDepartmentsFragment.Companion companion = SelectDepartmentsFragment.Companion;
                if (selectDepartmentsViewData.getShowDepartmentLoadingAsLastItem()) {
                    ((FragmentSelectDepartmentsBinding) baseFragment.getViewBinding2()).selectDepartmentsList.n0(CollectionsKt.K(arrayList));
                    return;
                }
                return;
            default:
                SelectDepartmentsFragment.Companion companion2 = SelectDepartmentsFragment.Companion;
                if (selectDepartmentsViewData.getShowSearchLoadingAsLastItem()) {
                    ((FragmentSelectDepartmentsBinding) baseFragment.getViewBinding2()).searchDepartmentsList.n0(CollectionsKt.K(arrayList));
                    return;
                }
                return;
        }
    }
}

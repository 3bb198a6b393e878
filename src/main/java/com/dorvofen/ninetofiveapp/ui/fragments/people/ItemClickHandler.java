/*
 * Handles row taps for two lists, chosen by kind. Kind 0 expects a DepartmentHolder and selects
 * its department, closes the selector and reports the choice. Any other kind expects a
 * ListCategoryAndPositionFragment adapter and opens category detail without a category.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

public final class ItemClickHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Fixes which cast and branch onClick uses; a target of the wrong type for its kind fails with
     * ClassCastException.
     */
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object holderObj = this.target;
        switch (this.kind) {
            case 0:
                DepartmentSelectorFragment.DepartmentHolder holder = (DepartmentSelectorFragment.DepartmentHolder) holderObj;
                // The position is -1 when the holder is no longer bound; then the tap is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                // select department ID
                int adapterPos;
                if (adapterPosition < 0) {
                    return;
                } else {
                    adapterPos = adapterPosition;
                }

                DepartmentSelectorFragment fragment = holder.getFragment();
                // Indexes the shown list, so after a search the position refers to the filtered
                // rows.
                Department department = fragment.departments.get(adapterPos);
                // Stores the choice and rebinds the rows so the radio check moves before the
                // screen closes.
                fragment.departmentId = department.getId();
                fragment.adapter.notifyDataSetChanged();

                // Hide keyboard
                PlandayUtils.hideKeyboard(fragment.getActivity(), fragment.toolbar);

                // back
                fragment.getFragmentManager().popBackStack();
                // Reports the department after the back stack pop; departmentSelectListener must
                // be set here, as it is called without a null check.
                fragment.departmentSelectListener.onDepartmentSelected(department);
                return;
            default:
                ListCategoryAndPositionFragment.ExpandableCategoryListAdapter adapter = (ListCategoryAndPositionFragment.ExpandableCategoryListAdapter) holderObj;
                int headerIndex = adapter.HEADER_INDEX;
                adapter.openCategoryDetail(null);
                return;
        }
    }
}

package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.BPTokenView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.custom.edittext.HorizontalFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Click handler whose kind selects the action. Kinds 0 and 1 start copy mode for a template shift,
 * with request codes 13021 and 13022. Any other kind removes a department token from an employee.
 * Fields are cast per branch, so each kind needs the matching constructor arguments.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseRxFragment fragment;
    public final Object container;
    public final List departments;
    public final Object extra;
    public final Serializable item;
    public final Object target;

    public FragmentClickListener(BaseRxFragment fragment, Object container, List departments, Object extra, Serializable item, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.container = container;
        this.departments = departments;
        this.extra = extra;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TemplateDetailFragment fragment = (TemplateDetailFragment) this.fragment;
                BPScheduleAdapter adapter = (BPScheduleAdapter) this.container;
                List list = (List) this.extra;
                TemplateShiftItem item = (TemplateShiftItem) this.item;
                RecyclerView recyclerView = (RecyclerView) this.target;
                List list2 = fragment.fetchItemsForFragment(fragment.getCurrentFragment(), adapter, this.departments, list);
                // Copy mode gets a clone, not the tapped item; the clone keeps the original's view
                // holder.
                TemplateShiftItem clonedShift = new TemplateShiftItem(0L).cloneShift(item, false);
                clonedShift.setViewHolder(item.getViewHolder());
                fragment.activity.startCopyMode(13021, clonedShift, fragment.getCurrentFragment(), adapter, list2, list, recyclerView);
                fragment.popupWindow.dismiss();
                recyclerView.setPadding(0, 0, 0, (int) fragment.activity.getResources().getDimension(R.dimen.copy_popup_height));
                return;
            case 1:
                TemplateDetailFragment fragment2 = (TemplateDetailFragment) this.fragment;
                BPScheduleAdapter adapter2 = (BPScheduleAdapter) this.container;
                List list3 = (List) this.extra;
                TemplateShiftItem item2 = (TemplateShiftItem) this.item;
                RecyclerView recyclerView2 = (RecyclerView) this.target;
                List list4 = fragment2.fetchItemsForFragment(fragment2.getCurrentFragment(), adapter2, this.departments, list3);
                TemplateShiftItem clonedShift2 = new TemplateShiftItem(0L).cloneShift(item2, false);
                clonedShift2.setViewHolder(item2.getViewHolder());
                fragment2.activity.startCopyMode(13022, clonedShift2, fragment2.getCurrentFragment(), adapter2, list4, list3, recyclerView2);
                fragment2.popupWindow.dismiss();
                recyclerView2.setPadding(0, 0, 0, (int) fragment2.activity.getResources().getDimension(R.dimen.copy_popup_height));
                return;
            default:
                EmployeeDetailFragment fragment3 = (EmployeeDetailFragment) this.fragment;
                HorizontalFlowLayout flowLayout = (HorizontalFlowLayout) this.container;
                BPTokenView tokenView = (BPTokenView) this.extra;
                String inputName = (String) this.item;
                Department departmentToRemove = (Department) this.target;
                String[] fieldKeys = EmployeeDetailFragment.FIELD_KEYS;
                // The token's index in the flow layout must match its index in departments. If the
                // two drift apart, the wrong department is removed, or get throws.
                int indexOfChildView = flowLayout.indexOfChild(view);
                long departmentId = ((Department) this.departments.get(indexOfChildView)).getId();
                // departments is changed in place, and the same list becomes the view model's
                // selectedDepartments below.
                this.departments.remove(indexOfChildView);
                flowLayout.removeView(tokenView);
                ArrayNode departmentsNode = (ArrayNode) fragment3.employeeJson.findPath(inputName);
                // Finds the first JSON entry whose long value equals the removed id. Position
                // stays -1 on no match, and then the JSON is left as is.
                int position = -1;
                if (departmentsNode != null) {
                    for (int i = 0; i < departmentsNode.size(); i++) {
                        if (departmentId == departmentsNode.get(i).asLong()) {
                            position = i;
                            break;
                        }
                    }
                }
                if (position != -1) {
                    ((ArrayNode) fragment3.employeeJson.findPath(inputName)).remove(position);
                }
                fragment3.viewModel.departmentsField.setDepartments(EmployeeDetailFragment.toDepartmentList((ArrayNode) fragment3.employeeJson.findPath(inputName)));
                fragment3.viewModel.selectedDepartments = this.departments;
                // Rebuilt from the departments that remain; it stays empty when the last one was
                // removed.
                ArrayList<Long> updatedIds = new ArrayList<>();
                if (!this.departments.isEmpty()) {
                    Iterator it = this.departments.iterator();
                    while (it.hasNext()) {
                        updatedIds.add(((Department) it.next()).getId());
                    }
                }
                fragment3.employeeInput.setDepartments(updatedIds);
                // Resets selectedDepartmentId to -1 only when it equals the id of the target
                // department given at construction.
                if (departmentToRemove.getId() == fragment3.selectedDepartmentId) {
                    fragment3.selectedDepartmentId = -1L;
                    return;
                }
                return;
        }
    }
}

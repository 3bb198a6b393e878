package unnamed;

import android.view.View;


import com.fasterxml.jackson.databind.node.ArrayNode;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.customs.BPTokenView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ui.custom.edittext.HorizontalFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Click handler whose kind selects the action. Kinds 0 and 1 (copy mode for a template shift) now
 * stand in TemplateShiftCopyClickListener. Any other kind removes a department token from an employee.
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
            default:
                EmployeeDetailFragment fragment3 = (EmployeeDetailFragment) this.fragment;
                HorizontalFlowLayout flowLayout = (HorizontalFlowLayout) this.container;
                BPTokenView tokenView = (BPTokenView) this.extra;
                String inputName = (String) this.item;
                Department departmentToRemove = (Department) this.target;
                EmployeeDetailFragment.Companion fieldKeys = EmployeeDetailFragment.Companion;
                // The token's index in the flow layout must match its index in departments. If the
                // two drift apart, the wrong department is removed, or get throws.
                int indexOfChildView = flowLayout.indexOfChild(view);
                long departmentId = ((Department) this.departments.get(indexOfChildView)).getId();
                // departments is changed in place, and the same list becomes the
                // selectedDepartments below (on the activity).
                this.departments.remove(indexOfChildView);
                flowLayout.removeView(tokenView);
                ArrayNode departmentsNode = (ArrayNode) fragment3.getEmployeeJson().findPath(inputName);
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
                    ((ArrayNode) fragment3.getEmployeeJson().findPath(inputName)).remove(position);
                }
                // The departments field shows the employeeJson array updated above.
                fragment3.detailsActivity.setSelectedDepartments(this.departments);
                // Rebuilt from the departments that remain; it stays empty when the last one was
                // removed.
                ArrayList<Long> updatedIds = new ArrayList<>();
                if (!this.departments.isEmpty()) {
                    Iterator it = this.departments.iterator();
                    while (it.hasNext()) {
                        updatedIds.add(((Department) it.next()).getId());
                    }
                }
                fragment3.detailsActivity.getEmployee().setDepartments(updatedIds);
                // Resets primaryDepartmentId to -1 only when it equals the id of the target
                // department given at construction.
                if (departmentToRemove.getId() == fragment3.getPrimaryDepartmentId()) {
                    fragment3.setPrimaryDepartmentId(-1L);
                    return;
                }
                return;
        }
    }
}

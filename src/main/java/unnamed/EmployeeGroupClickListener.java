package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;

/**
 * Click on an employee group row of the position and group selector: makes the group the selected
 * item, a group pick (selectType 1; the fragment's check menu sends selectedId and selectedName back)
 * and redraws the list so only its radio button is checked.
 */
public final class EmployeeGroupClickListener implements View.OnClickListener {
    public final PositionAndEmployeeGroupSelectorFragment.ExpandableEmployeeGroupListAdapter adapter;
    public final Role group;

    public EmployeeGroupClickListener(PositionAndEmployeeGroupSelectorFragment.ExpandableEmployeeGroupListAdapter adapter, Role group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PositionAndEmployeeGroupSelectorFragment fragment = adapter.getOwner();
        fragment.selectedId = group.getId();
        fragment.selectedName = group.getName();
        fragment.selectType = 1;
        adapter.notifyDataSetChanged();
    }
}

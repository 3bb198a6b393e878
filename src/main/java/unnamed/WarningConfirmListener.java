package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;

/**
 * Click on a position row of the position and group selector: makes the position the selected item,
 * a position pick (selectType 2, whatever the selector opened with), and records the group it belongs
 * to (sent back with it), then redraws the list so only its radio button is checked.
 */
public final class WarningConfirmListener implements View.OnClickListener {
    public final PositionAndEmployeeGroupSelectorFragment.ExpandableEmployeeGroupListAdapter adapter;
    public final Position position;
    public final Role group;

    public WarningConfirmListener(PositionAndEmployeeGroupSelectorFragment.ExpandableEmployeeGroupListAdapter adapter, Position position, Role group) {
        this.adapter = adapter;
        this.position = position;
        this.group = group;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PositionAndEmployeeGroupSelectorFragment fragment = adapter.getOwner();
        fragment.selectedId = position.getId();
        fragment.selectedName = position.getName();
        fragment.selectedEmployeeGroupId = group.getId();
        fragment.selectType = 2;
        adapter.notifyDataSetChanged();
    }
}

/*
 * Builds a subtitle for one TimeSheetItem and sets it on a TextView captured at construction, once
 * per emitted value. The text is the item's department name, the separator " - ", then a name
 * taken from the emitted value or a fallback. The fallback string is read from the resources of
 * the fragment's activity.
 */
package unnamed;

import android.widget.TextView;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment;
import com.dorvofen.openid.R;

import io.reactivex.functions.Consumer;

/**
 * Writes a shift subtitle into view. Mode 0 receives a Position; any other mode receives an
 * Optional whose value is cast to Role.
 */
public final class ShiftSubtitleConsumer implements Consumer {
    public final int mode;
    public final ApproveShiftAlertFragment fragment;
    public final TimeSheetItem item;
    public final TextView view;

    public ShiftSubtitleConsumer(ApproveShiftAlertFragment approveShiftAlertFragment, TimeSheetItem timeSheetItem, TextView textView, int mode) {
        this.mode = mode;
        this.fragment = approveShiftAlertFragment;
        this.item = timeSheetItem;
        this.view = textView;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        TextView textView = this.view;
        ApproveShiftAlertFragment approveShiftAlertFragment = this.fragment;
        String roleSubtitle = "";
        TimeSheetItem timeSheetItem = this.item;
        String subtitle;
        switch (mode) {
            case 0:
                Position position = (Position)obj;
                // An empty position name falls back to the item's employee group name. For
                // example, department "Bar", position "" and group "Staff" give "Bar - Staff".
                subtitle = timeSheetItem.getDepartmentName() + " - " + (position.getName().isEmpty() ? timeSheetItem.getEmployeeGroupName() : position.getName());
                if (subtitle.isEmpty()) {
                    // R.string.OnDuty is read through fragment.activity, so that field must be
                    // non-null whenever this branch runs.
                    textView.setText(approveShiftAlertFragment.activity.getResources().getString(R.string.OnDuty));
                } else {
                    textView.setText(subtitle);
                }

                return;
            default:
                Optional optional = (Optional)obj;
                // When optional.value is null, the OnDuty string takes the role's place after the
                // department, so the text always starts with the department name.
                if (optional.value != null) {
                    // A non-null value is cast to Role, so the Optional must hold a Role or the
                    // cast throws ClassCastException.
                    roleSubtitle = timeSheetItem.getDepartmentName() + " - " + ((Role)optional.value).getName();
                    if (roleSubtitle.isEmpty()) {
                        roleSubtitle = approveShiftAlertFragment.activity.getResources().getString(R.string.OnDuty);
                    }
                } else {
                    subtitle = timeSheetItem.getDepartmentName();
                    // This path always dereferences fragment.activity, so the activity must be set
                    // whenever an empty Optional arrives.
                    subtitle = subtitle + " - " + approveShiftAlertFragment.activity.getResources().getString(R.string.OnDuty);
                    roleSubtitle = subtitle;
                }

                // One setText serves both Optional cases, once roleSubtitle is settled.
                textView.setText(roleSubtitle);
        }

    }
}

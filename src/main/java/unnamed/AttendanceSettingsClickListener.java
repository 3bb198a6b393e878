/*
 * Click listener for AttendanceSettingsFragment: variant 0 saves and closes, and any other variant
 * clears the department selection.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceSettingsFragment;

public final class AttendanceSettingsClickListener implements View.OnClickListener {
    public final int variant;
    public final AttendanceSettingsFragment fragment;

    public AttendanceSettingsClickListener(AttendanceSettingsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.saveAndClose();
                return;
            default:
                // Sets noDepartments and empties the list, then refreshes the adapter so the
                // emptied list is drawn, and finally shows selectedIcon.
                this.fragment.noDepartments = true;
                this.fragment.departments.clear();
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.selectedIcon.setVisibility(View.VISIBLE);
                return;
        }
    }
}

/*
 * Handles a click on an image view for EmployeeDetailFragment. It stores the view's tag as the
 * pending field name and clears the awaiting-field-image flag. Then it opens the avatar dialog for
 * that view, using the editable flag fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

public final class EmployeeAvatarClickListener implements View.OnClickListener {
    public final EmployeeDetailFragment fragment;
    public final boolean editable;

    public EmployeeAvatarClickListener(EmployeeDetailFragment fragment, boolean editable) {
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public final void onClick(View view) {
        String[] dateFormats = EmployeeDetailFragment.DATE_FORMATS;
        EmployeeDetailFragment employeeDetailFragment = this.fragment;
        employeeDetailFragment.getClass();
        // The tag must be a String or null. Both fields are set before showAvatarDialog runs, and
        // the clicked view must be an ImageView or its cast throws.
        employeeDetailFragment.pendingFieldName = (String) view.getTag();
        employeeDetailFragment.awaitingFieldImage = false;
        employeeDetailFragment.showAvatarDialog(employeeDetailFragment.getActivity(), (ImageView) view, this.editable);
    }
}

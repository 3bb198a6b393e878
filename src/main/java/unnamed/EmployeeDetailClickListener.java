/*
 * Routes view clicks to an EmployeeDetailFragment, with mode choosing the action. The actions are
 * opening the photo picker, showing the avatar dialog for the clicked ImageView, or dismissing the
 * fragment's imageDialog. Several modes first write fragment fields (pendingFieldName,
 * awaitingFieldImage, uploadingAvatar) before the picker is shown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

public final class EmployeeDetailClickListener implements View.OnClickListener {
    public final int mode;

    public final EmployeeDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        EmployeeDetailFragment employeeDetailFragment = this.fragment;
        switch (mode) {
            case 0:
                // The clicked view's tag must be a String or null, or the cast throws. Modes 0 and
                // 3 differ only in the awaitingFieldImage value they store.
                employeeDetailFragment.pendingFieldName = (String) view.getTag();
                employeeDetailFragment.awaitingFieldImage = false;
                employeeDetailFragment.showPhotoPicker();
                return;
            case 1:
                employeeDetailFragment.showPhotoPicker();
                return;
            case 2:
                employeeDetailFragment.showAvatarDialog(employeeDetailFragment.getActivity(), (ImageView) view, true);
                return;
            case 3:
                employeeDetailFragment.pendingFieldName = (String) view.getTag();
                employeeDetailFragment.awaitingFieldImage = true;
                employeeDetailFragment.showPhotoPicker();
                return;
            case 4:
                employeeDetailFragment.imageDialog.dismiss();
                return;
            case 5:
                // The picker is shown before imageDialog is dismissed. Modes 4 and 5 need
                // imageDialog to be non-null.
                employeeDetailFragment.showPhotoPicker();
                employeeDetailFragment.imageDialog.dismiss();
                return;
            default:
                employeeDetailFragment.uploadingAvatar = true;
                employeeDetailFragment.showPhotoPicker();
                return;
        }
    }

    public EmployeeDetailClickListener(EmployeeDetailFragment employeeDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = employeeDetailFragment;
    }
}

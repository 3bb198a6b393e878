/*
 * Click handler for the two buttons of an employee photo bottom sheet. Variant 0 starts a camera
 * capture, and any other variant opens a picker for image content. Each choice is started from the
 * stored fragment for a result, and the bottom sheet is dismissed afterwards.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.openid.R;

public final class EmployeeAvatarPickerListener implements View.OnClickListener {
    public final int variant;
    public final EmployeeDetailFragment fragment;
    public final BottomSheetDialog dialog;

    public EmployeeAvatarPickerListener(EmployeeDetailFragment employeeDetailFragment, BottomSheetDialog bottomSheetDialog, int variant) {
        this.variant = variant;
        this.fragment = employeeDetailFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        AppCompatDialog dialog = this.dialog;
        EmployeeDetailFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // Take a new photo with the camera
                    String[] dateFormats = EmployeeDetailFragment.DATE_FORMATS;
                    // The captured image comes back to the fragment's onActivityResult under
                    // request code 999; startActivityForResult throws if the fragment is not
                    // attached.
                    fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 999);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Pick an existing image
                    String[] dateFormats = EmployeeDetailFragment.DATE_FORMATS;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    fragment.startActivityForResult(intent, 997);
                    // getActivity() is dereferenced here, so a detached fragment throws
                    // NullPointerException; the picked content returns under request code 997.
                    fragment.getActivity().overridePendingTransition(R.anim.enter_left, R.anim.exit_left);
                    dialog.dismiss();
                    return;
                }
        }
    }
}

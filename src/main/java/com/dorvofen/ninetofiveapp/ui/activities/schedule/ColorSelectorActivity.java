/*
 * Shows a color picker screen. onCreate reads the view mode and selected color from the bundle
 * under the extra key "ColorSelectorActivity", sets the toolbar title and puts a
 * ColorPickerFragment into the container. Modes 1 and 2 differ only in the KEY_VIEW_MODE handed to
 * the fragment. Any other mode just logs a warning and leaves the container empty. The close
 * button and the back key both leave with a slide-right transition.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.ColorPickerFragment;

import planday.util.logger.TLog;

import unnamed.ConcatUtils;

public class ColorSelectorActivity extends BasePlandayFragmentActivity {
    public static final int DEFAULT_CODE = 0;

    public TextView toolbarTitle;
    public ImageView checkmarkButton;
    public ProgressDialog progressDialog;

    /**
     * The content is replaced without a back-stack entry for both values of replace.
     */
    public final void showFragment(Fragment fragment, boolean replace) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.layout_fragment_container_base_selector, fragment, null);
        ft.commit();
    }

    /**
     * Each call creates a new dialog and the field keeps only the latest, which is the one
     * dismissProgress closes.
     */
    public final void showProgress(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public final void dismissProgress() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Since showFragment never adds back-stack entries, back here always finishes the
        // activity, which then slides out to the right.
        overridePendingTransition(R.anim.enter_right, R.anim.exit_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_selector);
        checkmarkButton = findViewById(R.id.ts_checkmark_button);
        toolbarTitle = findViewById(R.id.ts_toolbar_title);
        ImageView closeButton = findViewById(R.id.ts_close_button);

        // Close does the same as the back key, transition included.
        closeButton.setOnClickListener(view -> onBackPressed());

        // Precondition: the intent carries a bundle under this key, as it is read without a null
        // check.
        Bundle bundle = getIntent().getBundleExtra("ColorSelectorActivity");
        // getInt gives 0 when the key is missing, and 0 falls through to the default branch.
        int viewMode = bundle.getInt("KEY_VIEW_MODE");
        // Stays null when absent and is handed to the fragment as it is.
        String selectedColor = bundle.getString("KEY_SELECTED_COLOR", null);
        switch (viewMode) {
            case 1:
                toolbarTitle.setText(R.string.Color);
                Bundle args = new Bundle();
                args.putInt("KEY_VIEW_MODE", 1);
                args.putString("KEY_SELECTED_COLOR", selectedColor);
                Fragment colorPickerFragment = new ColorPickerFragment();
                colorPickerFragment.setArguments(args);
                showFragment(colorPickerFragment, false);
                break;
            case 2:
                toolbarTitle.setText(R.string.Color);
                Bundle args2 = new Bundle();
                args2.putInt("KEY_VIEW_MODE", 2);
                args2.putString("KEY_SELECTED_COLOR", selectedColor);
                Fragment colorPickerFragment2 = new ColorPickerFragment();
                colorPickerFragment2.setArguments(args2);
                showFragment(colorPickerFragment2, false);
                break;
            default:
                // E.g. mode 3 or a missing mode logs this warning, and no fragment is shown.
                TLog.printWarning(ConcatUtils.concatInt(viewMode, "Does not support this kind of viewMode:"));
        }

    }
}

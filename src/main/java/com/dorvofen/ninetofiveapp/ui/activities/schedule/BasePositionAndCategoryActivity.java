/*
 * Serves as the base for the position and category screens. onCreate inflates the layout, looks up
 * the toolbar views, wires the back button and then calls initContent, where subclasses place
 * their first fragment. replaceFragment swaps the ts_main_fragment content without a back-stack
 * entry. addPositionFragment instead lays a PositionSelectorFragment over it in the full-screen
 * container with a back-stack entry, so back removes the selector first. Helpers show progress,
 * the toolbar title and snackbars, and updateStatus closes the screen with RESULT_OK.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionSelectorFragment;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

public abstract class BasePositionAndCategoryActivity extends BasePlandayFragmentActivity implements View.OnClickListener {
    public RelativeLayout toolbarLayout;
    public TextView toolbarTitle;
    public ImageButton backButton;
    public ImageButton checkmarkButton;
    public ImageButton deleteButton;
    public ProgressDialog progressDialog;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Status passed to updateStatus once a position was deleted.
     */
    public static final int DELETED_POSITION = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_position_category);

        coordinatorLayout = findViewById(R.id.layout_coordinator);
        toolbarLayout = findViewById(R.id.rl_ts_toolbar);
        // CustomOutline with 0.5f is set as the toolbar's outline provider.
        toolbarLayout.setOutlineProvider(new CustomOutline(0.5f));

        toolbarTitle = toolbarLayout.findViewById(R.id.ts_toolbar_title);
        backButton = toolbarLayout.findViewById(R.id.ts_back_button);
        checkmarkButton = toolbarLayout.findViewById(R.id.ts_checkmark_button);
        deleteButton = toolbarLayout.findViewById(R.id.toolbar_button_delete);


        backButton.setOnClickListener(this);
        // Called last so subclasses can already use toolbarTitle, deleteButton and the other
        // views, e.g. when initContent calls setToolbarTitle.
        initContent();

    }

    public abstract void initContent();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_right, R.anim.exit_right);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ts_back_button) {
            onBackPressed();
        }
    }

    /**
     * No back-stack entry is added, so back leaves the screen instead of returning to the earlier
     * fragment; without needAnimation no custom animations are set.
     */
    public final void replaceFragment(Fragment fragment, boolean needAnimation) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (needAnimation) {
            ft.setCustomAnimations(R.anim.enter_left_fade, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_right_fade);
        }
        ft.replace(R.id.ts_main_fragment, fragment, null);
        ft.commit();
    }

    public final void addPositionFragment(PositionSelectorFragment fragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_left_fade, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_right_fade);
        // add, not replace: the selector goes over the current content, and the entry named tag
        // lets back remove it again.
        ft.add(R.id.ts_full_screen_main_fragment, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public final void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Each call builds a new dialog and overwrites the field, so dismissProgress closes only the
     * latest one.
     */
    public final void showProgress(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Ends the screen after a change made in one of its fragments, e.g. DELETED_POSITION: the
     * progress is dismissed and the activity finishes with RESULT_OK, so the caller reloads.
     */
    public final void updateStatus(int status) {
        dismissProgress();
        setResult(RESULT_OK);
        finish();
    }

    public final void dismissProgress() {
        // progressDialog is null until showProgress first runs, and then nothing is dismissed.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    public final void showSnackBar(String message, SnackBarMessageType type) {
        // Looks up R.id.layout_coordinator again, the same id stored in coordinatorLayout during
        // onCreate.
        ViewUtils.Companion.showViewSnackBar(this, (CoordinatorLayout) findViewById(R.id.layout_coordinator), message, type);
    }
}

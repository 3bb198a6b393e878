/*
 * Opens the category editor, choosing create or edit from the bundle stored under the extra key
 * "CategoryDetailActivity". Without KEY_CATEGORY_OBJ it starts CategoryDetailFragment in create
 * mode (KEY_EDIT_MODE 0) for the given department and source flag. With it, it starts edit mode
 * (KEY_EDIT_MODE 1), keeps the category and shows a delete button. That button opens a confirm
 * dialog whose OK goes to DialogDeleteClickListener.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.CategoryDetailFragment;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

import unnamed.DialogDeleteClickListener;
import unnamed.DismissDialogListener2;

public class CategoryDetailActivity extends BasePositionAndCategoryActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Koin's inject returns a lazy holder, so the use case is resolved on first access, not when
     * the activity is built.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    /**
     * OK passes this activity and 1 to DialogDeleteClickListener; Cancel goes to
     * DismissDialogListener2 with 5.
     */
    public final View.OnClickListener deleteClickListener = v -> new MaterialAlertDialogBuilder(CategoryDetailActivity.this, 0)
            .setTitle(R.string.Confirm)
            .setMessage(R.string.DoYouWantToRemoveThisCategory)
            .setPositiveButton(R.string.Ok, new DialogDeleteClickListener(CategoryDetailActivity.this, 1))
            .setNegativeButton(R.string.Cancel, new DismissDialogListener2(5))
            .create()
            .show();

    public ProgressDialog progressDialog2;
    public Category category;

    @Override
    public final void initContent() {
        // Precondition: the intent must carry a bundle under this key, because the next line reads
        // it without a null check.
        Bundle mBundle = getIntent().getBundleExtra("CategoryDetailActivity");
        if (mBundle.getSerializable("KEY_CATEGORY_OBJ") == null) {
            long departmentId = mBundle.getLong("KEY_DEPARTMENT_ID");
            boolean isFromSchedule = mBundle.getBoolean("KEY_FROM_SCHEDULE", false);
            // A fresh bundle is built so the fragment gets only these keys, not the caller's whole
            // bundle.
            mBundle = new Bundle();
            mBundle.putInt("KEY_EDIT_MODE", 0);
            mBundle.putLong("KEY_DEPARTMENT_ID", departmentId);
            mBundle.putBoolean("KEY_FROM_SCHEDULE", isFromSchedule);
            Fragment fragment = new CategoryDetailFragment();
            fragment.setArguments(mBundle);
            this.replaceFragment(fragment, false);
            this.setToolbarTitle(this.getString(R.string.CreateCategory));
        } else {
            // Kept in a field because the activity needs the category after initContent, e.g. for
            // the delete flow.
            category = (Category) mBundle.getSerializable("KEY_CATEGORY_OBJ");
            mBundle = new Bundle();
            mBundle.putInt("KEY_EDIT_MODE", 1);
            mBundle.putSerializable("KEY_CATEGORY_OBJ", category);
            Fragment fragment = new CategoryDetailFragment();
            fragment.setArguments(mBundle);
            this.replaceFragment(fragment, false);
            this.setToolbarTitle(this.getString(R.string.EditCategory));
            // The delete button is shown only in edit mode, since create mode has no category to
            // remove.
            this.deleteButton.setVisibility(View.VISIBLE);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // 0 means no enter animation for the screen underneath, while this one slides out to the
        // right.
        overridePendingTransition(0, R.anim.smooth_out_to_right);
    }
}

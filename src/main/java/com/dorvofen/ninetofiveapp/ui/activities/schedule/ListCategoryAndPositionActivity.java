/*
 * Opens the screen for editing one department's positions and categories. initContent hides the
 * delete and checkmark buttons, sets the title and back icon, then copies the department id and
 * date from the "ListCategoryAndPositionActivity" bundle extra into a new
 * ListCategoryAndPositionFragment and shows it with replaceFragment. It throws
 * IllegalArgumentException when that bundle is missing.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.fragments.people.ListCategoryAndPositionFragment;

public class ListCategoryAndPositionActivity extends BasePositionAndCategoryActivity {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initContent() {
        deleteButton.setVisibility(View.GONE);
        checkmarkButton.setVisibility(View.GONE);
        setToolbarTitle(getResources().getString(R.string.EditPositionsCategories));

        ImageView backButton = this.backButton;
        // The back button view may be null, so its icon is only changed when the view exists.
        if (backButton != null) {
            backButton.setImageResource(R.drawable.ic_back_blue);
        }

        final Bundle extras = getIntent().getBundleExtra("ListCategoryAndPositionActivity");

        if (extras == null) {
            throw new IllegalArgumentException("Not enough department information");
        }

        // A missing id key yields 0 and a missing date yields null; both are passed on to the
        // fragment unchanged, under the same keys.
        final long defaultDepartmentId = extras.getLong("KEY_DEPARTMENT_ID");
        final String departmentDate = extras.getString("KEY_DEPARTMENT_DATE");

        Bundle arguments = new Bundle();
        arguments.putLong("KEY_DEPARTMENT_ID", defaultDepartmentId);
        arguments.putString("KEY_DEPARTMENT_DATE", departmentDate);
        Fragment fragment = new ListCategoryAndPositionFragment();
        fragment.setArguments(arguments);

        replaceFragment(fragment, false);
    }
}

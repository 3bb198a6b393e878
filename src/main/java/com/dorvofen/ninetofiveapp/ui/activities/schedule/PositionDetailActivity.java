/*
 * Hosts the position editor. initContent reads the bundle stored under the
 * "PositionDetailActivity" intent extra and opens a PositionDetailFragment with the matching
 * toolbar title. If the bundle has no serialized Position, the fragment opens in create mode
 * (view_mode 0) with the department and category ids. Otherwise it opens in edit mode (view_mode
 * 1) with the position and department date. finish adds a slide-out exit animation.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionDetailFragment;

import planday.util.logger.TLog;

public class PositionDetailActivity extends BasePositionAndCategoryActivity {

    public final static int DEFAULT_FLAGS = 0;
    /**
     * Set only on the edit path, from the bundle; it stays null while creating.
     */
    public Position position;

    @Override
    public final void initContent() {

        Intent intent = getIntent();
        // Callers must put this bundle in the intent, since the next line reads from it without a
        // null check.
        Bundle bundle =  intent.getBundleExtra("PositionDetailActivity");
        //CREATE POSITION
        if(null == bundle.getSerializable("Position")) {
            // getLong yields 0 for a missing key, so a create request without ids passes 0 on to
            // the fragment.
            long categoryId = bundle.getLong("category_id");
            long departmentId = bundle.getLong("department_id");

            // A missing flag counts as not coming from the schedule.
            boolean fromSchedule = bundle.getBoolean("KEY_FROM_SCHEDULE", false);
            Bundle args = new Bundle();
            args.putInt("view_mode", 0);
            args.putLong("department_id", departmentId);
            args.putLong("category_id", categoryId);
            args.putBoolean("KEY_FROM_SCHEDULE", fromSchedule);
            PositionDetailFragment fragment = new PositionDetailFragment();
            fragment.setArguments(args);

            setToolbarTitle(getString(R.string.CreatePosition));

            replaceFragment(fragment, false);
        }
        // EDIT POSITION
        else{
            position = (Position) bundle.getSerializable("Position");

            String departmentDate = bundle.getString("department_date");
            // An empty or missing date is only logged; the fragment still receives the value as it
            // is, null included.
            if(TextUtils.isEmpty(departmentDate)){
                TLog.printWarning("departmentDate is NULL");
            }

            Bundle args = new Bundle();
            args.putInt("view_mode", 1);
            args.putString("department_date", departmentDate);
            if(position!=null)
                args.putSerializable("position", position);
            PositionDetailFragment fragment = new PositionDetailFragment();
            fragment.setArguments(args);

            setToolbarTitle(getString(R.string.EditPosition));

            replaceFragment(fragment, false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one; 0 means the
        // activity shown underneath gets no enter animation.
        overridePendingTransition(0, R.anim.smooth_out_to_right);
    }
}

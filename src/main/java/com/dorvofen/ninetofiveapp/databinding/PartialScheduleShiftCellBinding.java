/*
 * Validates a shift-cell layout with a RelativeLayout root that requires eleven children. These
 * are ImageViews for the icons, TextViews for the counter, type, time and title, a
 * timesheetInfoArea RelativeLayout and the app's TriangleColorType. Unlike the ConstraintLayout
 * cell, it has no break-count view, bundle icon, guideline or background image. bind checks each
 * id in turn and reports the first absent one, and inflate feeds a detached
 * partial_schedule_shift_cell into the same path.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorType;

public final class PartialScheduleShiftCellBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public PartialScheduleShiftCellBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static PartialScheduleShiftCellBinding bind(@NonNull View view) {
        // i begins on the first id searched and is updated before every later lookup, so the
        // thrown message always names the lookup that returned null.
        int i = R.id.allDeclinedImageView;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.allDeclinedImageView)) != null) {
            i = R.id.bookedEmployeeCounterTextView;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.bookedEmployeeCounterTextView)) != null) {
                i = R.id.bookedEmployeeIv;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.bookedEmployeeIv)) != null) {
                    // The RelativeLayout cast comes after the third check. A root of another type
                    // therefore fails with ClassCastException only if allDeclinedImageView,
                    // bookedEmployeeCounterTextView and bookedEmployeeIv are all present.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = R.id.noteIcon;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.noteIcon)) != null) {
                        i = R.id.punchClockImageView;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.punchClockImageView)) != null) {
                            i = R.id.shiftType;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shiftType)) != null) {
                                i = R.id.timesheetInfoArea;
                                // timesheetInfoArea is cast to RelativeLayout, so a view with that
                                // id of an incompatible class triggers ClassCastException instead
                                // of the missing-view error.
                                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.timesheetInfoArea)) != null) {
                                    i = R.id.triangleShiftColor;
                                    if (((TriangleColorType) ViewBindings.findChildViewById(view, R.id.triangleShiftColor)) != null) {
                                        i = R.id.tv_shift_time;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_time)) != null) {
                                            i = R.id.tv_shift_title;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_title)) != null) {
                                                i = R.id.vacationImageView;
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.vacationImageView)) != null) {
                                                    return new PartialScheduleShiftCellBinding(relativeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if noteIcon is absent, i was set to noteIcon just before its lookup, and
        // none of the seven later ids are searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PartialScheduleShiftCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.partial_schedule_shift_cell, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Validates a shift-cell layout with a ConstraintLayout root that requires fourteen children.
 * These are seven ImageViews, TextViews for the counter, type, time and title, a Guideline, and
 * the app's BPBreakCountView and TriangleColorType views. bind walks them in a fixed order and
 * keeps the id of the current lookup, so the first missing child can be named in a
 * NullPointerException. Only the root survives in the returned object. inflate builds a detached
 * partial_schedule_shift_cell_2 and passes it through the same checks.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.BPBreakCountView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorType;

public final class PartialScheduleShiftCell2Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PartialScheduleShiftCell2Binding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static PartialScheduleShiftCell2Binding bind(@NonNull View view) {
        // i starts at allDeclinedImageView because that is the first lookup; if that lookup fails,
        // the message already carries the correct id with no further assignment.
        int i = R.id.allDeclinedImageView;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.allDeclinedImageView)) != null) {
            i = R.id.bookedEmployeeCounterTextView;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.bookedEmployeeCounterTextView)) != null) {
                i = R.id.bookedEmployeeIv;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.bookedEmployeeIv)) != null) {
                    i = R.id.breakCountLayout;
                    // If breakCountLayout exists but is not a BPBreakCountView, the cast throws
                    // ClassCastException instead of yielding null.
                    if (((BPBreakCountView) ViewBindings.findChildViewById(view, R.id.breakCountLayout)) != null) {
                        i = R.id.bundleIcon;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.bundleIcon)) != null) {
                            i = R.id.guideline;
                            // A Guideline is still a child view with an id, so its absence stops
                            // binding just like any other required child.
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                                i = R.id.iv_shift_background;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_shift_background)) != null) {
                                    // The root is cast here, midway through the checks. If the
                                    // view is not a ConstraintLayout, ClassCastException is raised
                                    // only once the first seven lookups, through
                                    // iv_shift_background, have all succeeded.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    i = R.id.noteIcon;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.noteIcon)) != null) {
                                        i = R.id.punchClockImageView;
                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.punchClockImageView)) != null) {
                                            i = R.id.shiftType;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shiftType)) != null) {
                                                i = R.id.triangleShiftColor;
                                                if (((TriangleColorType) ViewBindings.findChildViewById(view, R.id.triangleShiftColor)) != null) {
                                                    i = R.id.tv_shift_time;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_time)) != null) {
                                                        i = R.id.tv_shift_title;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_title)) != null) {
                                                            i = R.id.vacationImageView;
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.vacationImageView)) != null) {
                                                                // Reaching this line means all fourteen lookups
                                                                // returned non-null. The root cast earlier is what
                                                                // gets stored.
                                                                return new PartialScheduleShiftCell2Binding(constraintLayout);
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
                }
            }
        }
        // For instance, if every view through shiftType exists but triangleShiftColor is missing,
        // i holds triangleShiftColor here and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PartialScheduleShiftCell2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.partial_schedule_shift_cell_2, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Validates the attendance filter layout, which needs twenty views under its LinearLayout root:
 * six RelativeLayout rows, a SwipeRefreshLayout, a Toolbar and twelve TextViews. bind tests them
 * one at a time in a fixed order and stops at the first absent id with a NullPointerException
 * naming it. When all are present it returns a binding that holds the root alone. inflate inflates
 * the layout without a parent and runs the same check, and getRoot hands that root back to the
 * hosting screen.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentAttendanceFilterBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public FragmentAttendanceFilterBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentAttendanceFilterBinding bind(@NonNull View view) {
        // The six row containers are checked first, in the order coming-later, late, late
        // punch-out, punched-in, punched-out, total; i is set just before each lookup so the
        // exception reports whichever id failed.
        int i = R.id.layout_coming_later;
        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_coming_later)) != null) {
            i = R.id.layout_late;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_late)) != null) {
                i = R.id.layout_late_punch_out;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_late_punch_out)) != null) {
                    i = R.id.layout_punched_in;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_punched_in)) != null) {
                        i = R.id.layout_punched_out;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_punched_out)) != null) {
                            i = R.id.layout_total;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_total)) != null) {
                                // The root cast sits between the row checks and the refresh check,
                                // so a root of another type shows up as ClassCastException only
                                // after all six rows were found; if a row is absent, the
                                // NullPointerException comes first.
                                LinearLayout linearLayout = (LinearLayout) view;
                                i = R.id.swipeRefreshLayout;
                                // The SwipeRefreshLayout is looked up but not stored, so holders
                                // of this binding can reach it only by finding it again under the
                                // root.
                                if (((SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout)) != null) {
                                    i = R.id.toolbar_selector;
                                    if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_selector)) != null) {
                                        i = R.id.toolbar_title;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title)) != null) {
                                            // The remaining eleven text views follow, mostly a
                                            // label followed by its count, each tested in the same
                                            // fail-fast way.
                                            i = R.id.tv_coming_late;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_coming_late)) != null) {
                                                i = R.id.tv_coming_later_no;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_coming_later_no)) != null) {
                                                    i = R.id.tv_late;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_late)) != null) {
                                                        // Worked case: if tv_late_no is the only absent
                                                        // view, twelve checks pass first (six rows, refresh
                                                        // layout, toolbar, title, tv_coming_late,
                                                        // tv_coming_later_no, tv_late), i ends as
                                                        // R.id.tv_late_no and the message reads "Missing
                                                        // required view with ID: " plus a name of the form
                                                        // package:id/tv_late_no.
                                                        i = R.id.tv_late_no;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_late_no)) != null) {
                                                            i = R.id.tv_late_punch_out;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_late_punch_out)) != null) {
                                                                i = R.id.tv_punched_in;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_punched_in)) != null) {
                                                                    i = R.id.tv_punched_in_no;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_punched_in_no)) != null) {
                                                                        i = R.id.tv_punched_out;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_punched_out)) != null) {
                                                                            i = R.id.tv_punched_out_no;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_punched_out_no)) != null) {
                                                                                i = R.id.tv_total;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_total)) != null) {
                                                                                    i = R.id.tv_total_no;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_total_no)) != null) {
                                                                                        // Only the root is passed in; each of the twenty
                                                                                        // children found above is dropped after its null
                                                                                        // test.
                                                                                        return new FragmentAttendanceFilterBinding(linearLayout);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed test; getResourceName turns the numeric id left in
        // i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAttendanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the tree is built detached, and bind then enforces the twenty-view
        // requirement on it at once.
        return bind(inflater.inflate(R.layout.fragment_attendance_filter, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
